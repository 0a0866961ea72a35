package cn.welravia.wisdom.base;

import com.j256.ormlite.android.apptools.OrmLiteBaseService;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

/**
 * 使用ormlite框架<br/>
 * Title: BaseService.java
 * Description:Sevice的基类，请继承该类<br/>
 */
public abstract class BaseService<H extends OrmLiteSqliteOpenHelper> extends OrmLiteBaseService<H> {}
