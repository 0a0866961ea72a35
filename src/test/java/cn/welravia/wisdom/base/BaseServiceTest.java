package cn.welravia.wisdom.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;
import testsupport.AppTest;

public class BaseServiceTest extends AppTest {

	public static class Note {
		@DatabaseField(generatedId = true)
		int id;
		@DatabaseField
		String text;
	}

	public static class NotesHelper extends OrmLiteSqliteOpenHelper {
		public NotesHelper(Context context) {
			super(context, "notes.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db, ConnectionSource source) {
			try {
				TableUtils.createTable(source, Note.class);
			} catch (java.sql.SQLException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, ConnectionSource source, int from, int to) {
		}
	}

	public static class NotesService extends BaseService<NotesHelper> {
		@Override
		public IBinder onBind(Intent intent) {
			return null;
		}
	}

	@Test
	public void serviceGetsItsOrmLiteHelperFromTheTypeParameter() throws Exception {
		ServiceController<NotesService> service = Robolectric.buildService(NotesService.class).create();
		Dao<Note, Integer> notes = service.get().getHelper().getDao(Note.class);
		Note note = new Note();
		note.text = "hello";
		notes.create(note);

		assertEquals("hello", notes.queryForId(note.id).text);
		service.destroy();
	}
}
