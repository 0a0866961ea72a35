package cn.welravia.wisdom.tools;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Description:
 * 签名用的摘要与加密：各段以 "$" 连接<br/>
 */
public class CryptoUtils {

	private static final String SEPARATOR = "$";

	/** 各段以 "$" 连接后的 MD5（小写十六进制） */
	public static String md5(String... parts) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5")
					.digest(join(parts).getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** 各段以 "$" 连接，用 key 做 3DES 加密，再做 URL 编码 */
	public static String encryptAndEncode(String key, String... parts) throws Exception {
		return URLEncoder.encode(TripleDesEncoder.encrypt(key, join(parts)), "UTF-8");
	}

	private static String join(String... parts) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append(SEPARATOR);
			}
			sb.append(parts[i]);
		}
		return sb.toString();
	}
}
