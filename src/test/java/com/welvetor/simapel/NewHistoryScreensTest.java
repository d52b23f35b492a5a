package com.welvetor.simapel;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewHistoryScreensTest {

    @Before
    public void startServer() throws Exception {
        TestSupport.startServer();
    }

    /** Picks the history screen for customer 0101001 from ActivityMain's list and starts it. */
    @SuppressWarnings("unchecked")
    private static ListView openFromMain(int item, int listId) throws Exception {
        Intent intent = TestSupport.chooseHistory("0101001", "202402", item);
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return TestSupport.start(screen, intent).findViewById(listId);
    }

    @Test
    public void pakaiListsUsageOfCustomerAndPeriod() throws Exception {
        ListView list = openFromMain(9, R.id.lvListPakai);
        assertArrayEquals(new String[] {"202402"}, TestSupport.column(list, R.id.tvPeriodePakai));
        assertArrayEquals(new String[] {"1266"}, TestSupport.column(list, R.id.tvMeterPakai));
    }

    @Test
    public void gantiMeterListsMeterChangesOfCustomer() throws Exception {
        ListView list = openFromMain(10, R.id.lvListGantiMeter);
        assertArrayEquals(new String[] {"GM-11-01"}, TestSupport.column(list, R.id.tvNomorGM));
        assertArrayEquals(new String[] {"1102"}, TestSupport.column(list, R.id.tvStandLama));
    }

    @Test
    public void bukaTutupListsClosingsAndOpeningsOfCustomer() throws Exception {
        ListView list = openFromMain(11, R.id.lvListBukaTutup);
        assertArrayEquals(new String[] {"TB-11-01", "TB-11-02"}, TestSupport.column(list, R.id.tvNomorBT));
        assertArrayEquals(new String[] {"Tutup", "Buka"}, TestSupport.column(list, R.id.tvJenisBT));
    }
}
