package com.welvetor.simapel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    @Before
    public void startServer() throws Exception {
        TestSupport.startServer();
    }

    private static String[] names(ActivityMain main) {
        return TestSupport.column((ListView) main.findViewById(R.id.lvPelanggan), R.id.txtNama);
    }

    @Test
    public void searchListsCustomersByNumberOrPartOfName() throws Exception {
        ActivityMain byNumber = TestSupport.search("0101002");
        assertArrayEquals(new String[] {"Siti Aminah"}, names(byNumber));
        assertArrayEquals(new String[] {"0101002"},
                TestSupport.column((ListView) byNumber.findViewById(R.id.lvPelanggan), R.id.txtNosal));

        assertArrayEquals(new String[] {"Budi Santoso", "Budiman Hartono"}, names(TestSupport.search("BUDI")));
    }

    @Test
    public void tappingCustomerOpensChosenHistoryWithNosalAndPeriode() throws Exception {
        Intent opened = TestSupport.chooseHistory("Siti", "202402", 1);

        assertEquals(ActivityHistoryBayar.class.getName(), opened.getComponent().getClassName());
        assertEquals("0101002", opened.getStringExtra("nosal"));
        assertEquals("202402", opened.getStringExtra("periode"));
    }

    @Test
    public void searchWithoutResultShowsWhy() throws Exception {
        ActivityMain none = TestSupport.search("tidak ada");
        assertEquals("Data Tidak Ditemukan", ShadowToast.getTextOfLatestToast());
        assertEquals(0, names(none).length);

        ShadowToast.reset();
        ShadowDialog.reset();
        ActivityMain empty = TestSupport.search("");
        assertEquals("Pencarian harus diisi", ((EditText) empty.findViewById(R.id.txtCari)).getError().toString());
        ActivityMain unaccepted = TestSupport.search("budi%");
        assertEquals("Karakter tidak sesuai", ((EditText) unaccepted.findViewById(R.id.txtCari)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());

        TestSupport.stopServer();
        try {
            TestSupport.search("budi");
            assertEquals(empty.getString(R.string.errorNoNetworkConnection), ShadowToast.getTextOfLatestToast());
        } finally {
            TestSupport.startServer();
        }
    }
}
