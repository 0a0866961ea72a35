/*
 * Encrypts a password with TripleDesEncoder, then URL-encodes the result as UTF-8; if encryption
 * throws, the error is logged and "" is returned.
 */
package cn.welravia.personcenter.util;

import cn.welravia.wisdom.tools.ErrorLogger;
import cn.welravia.wisdom.tools.TripleDesEncoder;

import java.net.URLEncoder;

public class PasswordEncoder {
	public static String encode(String original){
		
		String mStr = "";
		try {
			mStr = TripleDesEncoder.encrypt("YOUR_3DES_KEY_HEX",original);	
			mStr = URLEncoder.encode(mStr, "UTF-8");
		} catch (Exception e) {
			ErrorLogger.log("密码加密异常，异常信息：" + e);
		}
		return mStr;
	}
}
