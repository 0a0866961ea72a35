package cn.welravia.wisdom.tools;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import android.util.Base64;

/**
 * Description:
 * 3DES（DESede/ECB/PKCS5Padding）加密，结果为 Base64。
 * 密钥为十六进制时按字节解码，否则取其 UTF-8 字节；循环补足 24 字节<br/>
 */
public class TripleDesEncoder {

	public static String encrypt(String hexKey, String plain) throws Exception {
		byte[] source = hexKey.matches("([0-9A-Fa-f]{2})+")
				? hexToBytes(hexKey) : hexKey.getBytes(StandardCharsets.UTF_8);
		byte[] key = new byte[24];
		for (int i = 0; i < key.length; i++) {
			key[i] = source[i % source.length];
		}
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"));
		byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
		return Base64.encodeToString(out, Base64.NO_WRAP);
	}

	private static byte[] hexToBytes(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}
}
