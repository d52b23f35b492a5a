package com.welvetor.simapel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {

    private static final String NOSAL = "0101001";
    private static final String PERIODE = "202402";

    @Before
    public void startServer() throws Exception {
        TestSupport.startServer();
    }

    /** Starts the screen for customer 0101001 and period 202402, as ActivityMain starts it. */
    private static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        return TestSupport.start(screen, TestSupport.history(screen, NOSAL, PERIODE));
    }

    private static String[] column(Activity screen, int listId, int viewId) {
        return TestSupport.column((ListView) screen.findViewById(listId), viewId);
    }

    @Test
    public void tagihanListsAllBillsOfCustomerWithTheirTotal() throws Exception {
        ActivityHistoryTagihan screen = open(ActivityHistoryTagihan.class);
        assertArrayEquals(new String[] {"202401", "202402"}, column(screen, R.id.lvListBiaya, R.id.txtPeriode));
        assertArrayEquals(new String[] {"50000", "45000"}, column(screen, R.id.lvListBiaya, R.id.tvH_Air));
        // (50000 + 5000 + 10000 + 3000 + 6000 + 1500 - 2000) + (45000 + 10000 + 3000 + 1500)
        assertEquals("133000.0", ((TextView) screen.findViewById(R.id.txtTotalT)).getText().toString());

        // 0202003's bill has an empty POTONGAN: a notice, not a crash
        ActivityHistoryTagihan emptyAmount = TestSupport.start(ActivityHistoryTagihan.class,
                TestSupport.history(ActivityHistoryTagihan.class, "0202003", PERIODE));
        assertEquals("Data dari Server Tidak Sesuai", ShadowToast.getTextOfLatestToast());
        assertFalse(emptyAmount.isFinishing());
    }

    @Test
    public void bayarListsPaymentsOfCustomerAndPeriodAndFabCloses() throws Exception {
        ActivityHistoryBayar screen = open(ActivityHistoryBayar.class);
        assertArrayEquals(new String[] {"BY-11-02"}, column(screen, R.id.lvListBayar, R.id.tvNomorBayar));

        screen.findViewById(R.id.fab).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void angsuranListsInstalmentsOfCustomerAndPeriod() throws Exception {
        assertArrayEquals(new String[] {"AG-11-02"},
                column(open(ActivityHistoryAngsuran.class), R.id.lvListAngsuran, R.id.tvNomorAngsuran));
    }

    @Test
    public void statusListsStatusOfCustomer() throws Exception {
        ActivityHistoryStatus screen = open(ActivityHistoryStatus.class);
        assertArrayEquals(new String[] {NOSAL}, column(screen, R.id.lvListStatus, R.id.tvNosalStatus));
        assertArrayEquals(new String[] {"2023-03-01"}, column(screen, R.id.lvListStatus, R.id.tvOTutupSementara));
    }

    @Test
    public void workOrderShowsCustomerAndOrderNumberInTheirPlaces() throws Exception {
        ActivityHistoryWorkOrder screen = open(ActivityHistoryWorkOrder.class);
        assertArrayEquals(new String[] {NOSAL}, column(screen, R.id.lvListWO, R.id.tvNosalWO));
        assertArrayEquals(new String[] {"WO-11-01"}, column(screen, R.id.lvListWO, R.id.tvNomorWO));
    }

    @Test
    public void pelanggaranListsViolationsOfCustomer() throws Exception {
        assertArrayEquals(new String[] {"OP-11-01"},
                column(open(ActivityHistoryPelanggaran.class), R.id.lvListPelanggaran, R.id.tvNomorOpel));
    }

    @Test
    public void pesanListsMessagesOfCustomerAndPeriod() throws Exception {
        assertArrayEquals(new String[] {"Air tidak mengalir"},
                column(open(ActivityHistoryPesanPlg.class), R.id.lvListPesanPelanggan, R.id.tvPesan));
    }

    @Test
    public void pindahMeterListsMovesOfCustomerAndPeriod() throws Exception {
        assertArrayEquals(new String[] {"PM-11-02"},
                column(open(ActivityHistoryPindahMeter.class), R.id.lvListPindahMeter, R.id.tvNomorPM));
    }

    @Test
    public void bukaKembaliListsReopeningsOfCustomerAndPeriod() throws Exception {
        assertArrayEquals(new String[] {"BK-11-02"},
                column(open(ActivityHistoryBukaKembali.class), R.id.lvListBukaKembali, R.id.tvNomorBK));
    }

    @Test
    public void customerWithoutRowsGetsNoticeAndOnlyStatusStaysOpen() throws Exception {
        ActivityHistoryBayar bayar = TestSupport.start(ActivityHistoryBayar.class,
                TestSupport.history(ActivityHistoryBayar.class, "0303004", PERIODE));
        assertEquals("Data Tidak Ditemukan", ShadowToast.getTextOfLatestToast());
        assertTrue(bayar.isFinishing());

        ActivityHistoryStatus status = TestSupport.start(ActivityHistoryStatus.class,
                TestSupport.history(ActivityHistoryStatus.class, "0303004", PERIODE));
        assertEquals("Data kosong...", ShadowToast.getTextOfLatestToast());
        assertFalse(status.isFinishing());
    }

    @Test
    public void failedRequestOffersRetryOrClose() throws Exception {
        TestSupport.stopServer();
        ActivityHistoryBayar retried;
        ActivityHistoryBayar closed;
        try {
            retried = open(ActivityHistoryBayar.class);
            AlertDialog retryDialog = ShadowAlertDialog.getLatestAlertDialog();
            closed = open(ActivityHistoryBayar.class);
            AlertDialog closeDialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Error", shadowOf(retryDialog).getTitle().toString());

            closeDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(closed.isFinishing());

            TestSupport.startServer();
            retryDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TestSupport.awaitAnswer();
        } finally {
            TestSupport.startServer();
        }
        assertArrayEquals(new String[] {"BY-11-02"}, column(retried, R.id.lvListBayar, R.id.tvNomorBayar));
        assertFalse(retried.isFinishing());
    }
}
