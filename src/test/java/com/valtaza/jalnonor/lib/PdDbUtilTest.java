/*
 * Tests the static `PdDbUtil` calls: insert, update, delete and paged queries, both one-off and as
 * `LiveData`. Each test starts with every record deleted. Each record gets a real empty image
 * file, so deletion can be checked on disk. Pages are requested as (page index, page size). The
 * last test opens one named database twice and runs the open delegate's schema check on the second
 * open.
 */
package com.valtaza.jalnonor.lib;

import static com.valtaza.jalnonor.lib.PdTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.jalnonor.lib.db.PdDatabase;
import com.valtaza.jalnonor.lib.db.PdDatabaseOpenDelegate;
import com.valtaza.jalnonor.lib.db.PdDatabase_Impl;
import com.valtaza.jalnonor.lib.db.PdDbUtil;
import com.valtaza.jalnonor.lib.db.PdRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Saved records on the hand-written Room database.
 */
@RunWith(RobolectricTestRunner.class)
public class PdDbUtilTest {

    @Before
    public void empty() {
        // One page of 1000 covers whatever earlier tests left, as long as fewer than 1000 records
        // remain.
        PdDbUtil.delete(PdDbUtil.getPdRecords(0, 1000));
    }

    private static PdRecord record(String name) throws Exception {
        File img = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".jpg");
        // `createNewFile` returns false when the file already exists, and `isFile` then passes, so
        // reruns still work.
        assertTrue(img.createNewFile() || img.isFile());
        PdRecord record = new PdRecord();
        record.setName(name);
        record.setImgPath(img.getPath());
        record.setDataJson("{\"pr\":1}");
        // `insert` returns the row id as a long. Storing it on the record lets later `update` and
        // `delete` calls find the row.
        record.setId((int) PdDbUtil.insert(record));
        return record;
    }

    private static List<String> names(List<PdRecord> records) {
        List<String> names = new ArrayList<>();
        for (PdRecord r : records) {
            names.add(r.getName());
        }
        return names;
    }

    @Test
    public void insertUpdateDeleteCountAndPages() throws Exception {
        PdRecord a = record("a");
        PdRecord b = record("b");
        // Ids are positive and grow with each insert.
        assertTrue(a.getId() > 0 && b.getId() > a.getId());
        PdRecord c = record("c");
        PdRecord d = record("d");
        PdRecord e = record("e");
        assertEquals(5, PdDbUtil.getPdRecordsCount());

        a.setName("a2");
        PdDbUtil.update(a);
        // Pages of 2 in insertion order: page 0 is a2, b; page 1 is c, d; page 2 holds only e.
        // Renaming does not move a record.
        assertEquals(Arrays.asList("a2", "b"), names(PdDbUtil.getPdRecords(0, 2)));
        assertEquals(Arrays.asList("c", "d"), names(PdDbUtil.getPdRecords(1, 2)));
        assertEquals(Arrays.asList("e"), names(PdDbUtil.getPdRecords(2, 2)));
        assertEquals("{\"pr\":1}", PdDbUtil.getPdRecords(2, 2).get(0).getDataJson());

        PdDbUtil.delete(b);
        // Deleting a record also removes its image file.
        assertFalse(new File(b.getImgPath()).exists());
        PdDbUtil.delete(Arrays.asList(c, e));
        assertFalse(new File(c.getImgPath()).exists() || new File(e.getImgPath()).exists());
        // Only the listed records lose their files; d keeps its file.
        assertTrue(new File(d.getImgPath()).exists());
        assertEquals(Arrays.asList("a2", "d"), names(PdDbUtil.getPdRecords(0, 10)));
        assertEquals(2, PdDbUtil.getPdRecordsCount());
    }

    @Test
    public void liveDataPageFollowsChanges() throws Exception {
        record("a");
        LiveData<List<PdRecord>> page = PdDbUtil.getPdRecordsForLiveData(0, 2);
        List<List<PdRecord>> seen = new ArrayList<>();
        // `observeForever` needs no lifecycle owner, and every emission is kept so the latest can
        // be checked.
        page.observeForever(seen::add);
        // The first emission arrives asynchronously with the single record.
        waitFor(() -> !seen.isEmpty() && seen.get(seen.size() - 1).size() == 1);
        record("b");
        record("c");
        // After b and c are added, the page of size 2 shows a and b; c falls on the next page.
        waitFor(() -> names(seen.get(seen.size() - 1)).equals(Arrays.asList("a", "b")));
    }

    @Test
    public void reopenedDatabasePassesItsSchemaCheck() {
        PdDatabase first = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PdDatabase.class, "again.db").build();
        // Opening the writable database forces Room to create the file and tables before closing.
        first.getOpenHelper().getWritableDatabase();
        first.close();
        PdDatabase again = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PdDatabase.class, "again.db").build();
        SupportSQLiteDatabase db = again.getOpenHelper().getWritableDatabase();
        // Running the check by hand on the reopened file must find the stored tables valid.
        assertTrue(new PdDatabaseOpenDelegate((PdDatabase_Impl) again).onValidateSchema(db).isValid);
        again.close();
    }
}
