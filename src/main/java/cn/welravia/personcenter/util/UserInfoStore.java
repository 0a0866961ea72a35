/*
 * Keeps one UserEntity in an app-private file named by USER_ENTITY_FILE_NAME, written and read
 * through ObjectFileUtil.
 */
package cn.welravia.personcenter.util;

import android.content.Context;

import cn.welravia.personcenter.entity.UserEntity;
import cn.welravia.wisdom.tools.ErrorLogger;
import cn.welravia.wisdom.tools.ObjectFileUtil;

import java.io.File;

public class UserInfoStore {
	private static final String USER_ENTITY_FILE_NAME = "userInfo_1"; 
	
	public static void deleteUserInfo(final Context context) {
		File file = context.getFileStreamPath(USER_ENTITY_FILE_NAME);
		if (file != null && file.exists()) {
			file.delete();
		}
	}

	public static void saveUser(final Context context, final UserEntity userEntity) {
		if (context != null && userEntity != null) {
			// The old file is removed before writing; a null context or entity skips both steps.
			UserInfoStore.deleteUserInfo(context);
			ObjectFileUtil.saveObject(context, USER_ENTITY_FILE_NAME, userEntity);
		}
	}
	
	/**
	 * 加载持久化的用户信息
	 * 
	 * @param context
	 * @return userEntity
	 */
	public static UserEntity loadUser(final Context context) {
		UserEntity userEntity = null;

		try {
			userEntity = (UserEntity) ObjectFileUtil.readObject(
					context, USER_ENTITY_FILE_NAME);
			// Never returns null: a missing file or any read or cast error yields an empty entity.
			if (userEntity == null) {
				userEntity = new UserEntity();
			}
		} catch (Exception e) {
			ErrorLogger.log(e.getMessage());
			userEntity = new UserEntity();
		}
		
		return userEntity;
	}
}
