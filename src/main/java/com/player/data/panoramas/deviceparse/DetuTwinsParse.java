/*
 * Parses an underscore-separated calibration string into an Image, setting the label, source size
 * and per-label extras, and replacing the image's lens list with two freshly built LenParam
 * entries. Fields 1-6 describe the first lens and 7-12 the second, while fields 13 and 14 give the
 * source width and height. The label in field 0 decides how many fields are required and how
 * fields from 15 on are read. Every check runs before the image is touched, so a rejected string
 * returns false and leaves the image unchanged.
 */
package com.player.data.panoramas.deviceparse;

import android.util.Log;

import com.player.data.panoramas.Image;
import com.player.data.panoramas.LenParam;
import com.player.util.PLMath;

import java.text.ParseException;

public class DetuTwinsParse implements IDeviceParse
{  
	@Override
	public boolean parse(Image image, String info_data) throws ParseException 
	{
		if(info_data == null)
		{
			Log.e("DetuTwinsParse", "detutwins infodata is null");
			return false;
		}
		
		if(!info_data.startsWith("2_") && !info_data.startsWith("3_")
		&& !info_data.startsWith("4_") && !info_data.startsWith("6_"))
		{
			Log.e("DetuTwinsParse", "detutwins infodata is error");
			return false;
		}
		
		String[] data = info_data.split("_");	
		if(data.length < 18)
		{
			Log.i("DetuTwinsParse", "detutwins infodata length smaller than 18");
			return false;
		}
		
		if((int) PLMath.string2Float(data[0])<2) return false;
		
		int label = PLMath.string2Int(data[0]);
		// Label 6 needs 27 fields, label 4 needs 18 and labels 2 and 3 need 19; the label-4 count
		// covers the read of field 17 in the switch below.
		int requiredLength = (label == 6) ? 27 : ((label == 4) ? 18 : 19);
		if(data.length < requiredLength)
		{
			Log.i("DetuTwinsParse", "detutwins infodata length smaller than " + requiredLength);
			return false;
		}
		
		// Removing the list from itself empties it, so after a successful parse the two entries
		// added at the end are the only ones.
		image.lenParam.removeAll(image.lenParam);
		
		LenParam tempLenParam0 = new LenParam();
		LenParam tempLenParam1 = new LenParam();
		
		image.label = PLMath.string2Int(data[0]);
		
		tempLenParam0.dr = PLMath.string2Int(data[1]);
		tempLenParam0.centerx = PLMath.string2Int(data[2]);
		tempLenParam0.centery = PLMath.string2Int(data[3]);
		tempLenParam0.yaw = PLMath.string2Float(data[4]);
		tempLenParam0.pitch = PLMath.string2Float(data[5]);
		tempLenParam0.roll = PLMath.string2Float(data[6]);
		tempLenParam1.dr = PLMath.string2Int(data[7]);
		tempLenParam1.centerx = PLMath.string2Int(data[8]);
		tempLenParam1.centery = PLMath.string2Int(data[9]);
		tempLenParam1.yaw = PLMath.string2Float(data[10]);
		tempLenParam1.pitch = PLMath.string2Float(data[11]);
		tempLenParam1.roll = PLMath.string2Float(data[12]);
		
		image.originwidth = PLMath.string2Int(data[13]); 
    	image.originheight = PLMath.string2Int(data[14]); 
    	
		if(image.label == 4)
		{
			image.degree = PLMath.string2Float(data[15]);
			image.maskdegree = PLMath.string2Float(data[16]);
		}
		else if(image.label == 6)
		{
			image.hd = PLMath.string2Float(data[15]);
			image.ve = PLMath.string2Float(data[16]);
			image.sg = PLMath.string2Float(data[17]);
			image.st = PLMath.string2Float(data[18]);
			tempLenParam0.a = PLMath.string2Float(data[19]);
			tempLenParam0.b = PLMath.string2Float(data[20]);
			tempLenParam0.c = PLMath.string2Float(data[21]);
			tempLenParam1.a = PLMath.string2Float(data[22]);
			tempLenParam1.b = PLMath.string2Float(data[23]);
			tempLenParam1.c = PLMath.string2Float(data[24]);
			image.degree = PLMath.string2Float(data[25]);
			image.maskdegree = PLMath.string2Float(data[26]);
		}
		else
		{
			image.panow = PLMath.string2Int(data[15]); 
	    	image.panoh = PLMath.string2Int(data[16]); 
	    	image.degree = PLMath.string2Float(data[17]);
			image.maskdegree = PLMath.string2Float(data[18]);
		}
		
		// Label 2 gives both lenses the same fixed coefficients and label 4 copies field 17 into c
		// for both lenses; label 3 keeps the LenParam defaults, and label 6 already read its
		// coefficients above.
		switch(image.label)
		{
		case 2:
			// fixed lens coefficients for label 2
			tempLenParam0.a = 1.014f;
			tempLenParam1.a = 1.014f;
			tempLenParam0.b = -7.455f;
			tempLenParam1.b = -7.455f;
			tempLenParam0.c = 8.474f;
			tempLenParam1.c = 8.474f;
			tempLenParam0.d = 0.0183f;
			tempLenParam1.d = 0.0183f;		
			tempLenParam0.e = 0.0007f;
			tempLenParam1.e = 0.0007f;		
			break;
		case 4:
			tempLenParam0.c = PLMath.string2Float(data[17]);
			tempLenParam1.c = tempLenParam0.c;
			break;
		default:
			break;
		}
		
		// Runs for every label, not just 6, so labels that never set sg and st divide whatever the
		// image already held. The division is floating point, so a zero source size gives infinity
		// or NaN instead of an exception.
		image.sg = image.sg / image.originheight;
		image.st = image.st / image.originwidth;
		
		image.lenParam.add(tempLenParam0);
		image.lenParam.add(tempLenParam1);

		Log.i("DetuTwinsParse", "detutwins info_data parse success");
		
		return true;
	}

}
