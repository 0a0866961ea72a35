/*
 * Reads the phone's current cell and, only for a CDMA cell, queries the collector's cellLocation
 * service through IpLocator.lookup, which reports from a new thread. Otherwise it reports an empty
 * LocationResult at once, on the calling thread. setCallback must be called before execute, since
 * the callback is used without a null check.
 */
package cn.welravia.android.usragent.location;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;

import org.json.JSONObject;

import cn.welravia.android.usragent.util.ReportSender;

/**
 * 按当前 CDMA 基站（sid/nid/bid）查询所在地（基站定位服务 cellLocation）；
 * 不在 CDMA 网络时返回空结果。
 */
public final class CdmaLocator {

	private Context context;
	private LocationCallback callback;

	public CdmaLocator(Context context) {
		this.context = context;
	}

	public void setCallback(LocationCallback callback) {
		this.callback = callback;
	}

	public void execute(String param) {
		CellLocation cell = null;
		try {
			cell = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getCellLocation();
		} catch (SecurityException e) {
			// 无定位权限：按无基站处理
		}
		// A null cell, from no service or a refused permission, also fails this test; the empty
		// JSON gives ret "1", so the result's isEmpty is true.
		if (!(cell instanceof CdmaCellLocation)) {
			callback.onSuccess(new LocationResult(new JSONObject()));
			return;
		}
		CdmaCellLocation cdma = (CdmaCellLocation) cell;
		IpLocator.lookup(ReportSender.collectorUrl + "cellLocation?sid=" + cdma.getSystemId() + "&nid="
				+ cdma.getNetworkId() + "&bid=" + cdma.getBaseStationId(), callback);
	}
}
