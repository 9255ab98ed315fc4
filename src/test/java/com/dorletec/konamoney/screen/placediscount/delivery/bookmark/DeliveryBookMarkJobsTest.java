package com.dorletec.konamoney.screen.placediscount.delivery.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryBookMarkFolderEditDialog;
import com.dorletec.konamoney.standin.PlaceRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.card.FavoriteCardManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The delivery bookmark folders' editing (DeliveryBookMarkFolderActivity, opened from the
 * bookmark list's editor button) against the stand-in's place routes: the user's folders are
 * read, one is deleted and one renamed, and the saved list is what the stand-in keeps for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryBookMarkJobsTest {

    private static final String EATER = "eater@kona.test";

    private StandInServer server;
    private PlaceRoutes place;
    private IntroActivity intro;
    private MainOp2Activity main;

    @Before
    public void start() throws Exception {
        server = StandInServer.shared();
        place = PlaceRoutes.of(server);
        TheStart.keepDeviceInUse(server, EATER);
        intro = TheStart.introFromTheLauncher();
        main = Screens.start(MainOp2Activity.class, TheStart.followTheIntro(intro));
        // the main home reads the user's areas: the delivery's area (the asp's) is kept for the folders' calls
        assertTrue(Screens.await(() -> !FavoriteCardManager.Companion.getInstance().getKaIdAspYn().isEmpty()));
        shadowOf(main).clearNextStartedActivities();
        place.addFolder(EATER, "Late night");
        place.addFolder(EATER, "Lunch");
        place.addFolder(EATER, "Weekend");
    }

    private List<String> keptFolderNames() {
        List<String> names = new ArrayList<>();
        for (PlaceRoutes.Folder folder : place.foldersOf(EATER)) names.add(folder.name);
        return names;
    }

    @Test
    public void theUserDeletesOneBookmarkFolderRenamesAnotherAndSaves() throws Exception {
        Screens.userPause();
        ActivityUtil.INSTANCE.openDeliveryBookMarkFolder(main, null);
        DeliveryBookMarkFolderActivity folders = Screens.start(DeliveryBookMarkFolderActivity.class, Screens.nextStarted(main));

        // the user's own folders (not the basic one, which cannot be edited)
        RecyclerView list = folders.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> Screens.listTexts(list).containsAll(Arrays.asList("Late night", "Lunch", "Weekend"))));
        assertEquals(3, Screens.boundRows(list).size());

        // "Late night" deleted, once confirmed
        Screens.userPause();
        RecyclerView.ViewHolder lateNight = null;
        for (RecyclerView.ViewHolder row : Screens.boundRows(list)) {
            if (Screens.rowTexts(row).contains("Late night")) lateNight = row;
        }
        lateNight.itemView.findViewById(R.id.tvDelete).performClick();
        String sure = folders.getString(R.string.alert2_235_message);
        assertTrue(Screens.await(() -> Screens.dialogWith(sure) != null));
        Screens.dialogWith(sure).findViewById(R.id.btnPositive).performClick();
        assertTrue(Screens.await(() -> Screens.boundRows(list).size() == 2 && !Screens.listTexts(list).contains("Late night")));
        // "Lunch" renamed in the name sheet
        Screens.userPause();
        for (RecyclerView.ViewHolder row : Screens.boundRows(list)) {
            if (Screens.rowTexts(row).contains("Lunch")) row.itemView.findViewById(R.id.tvEdit).performClick();
        }
        DeliveryBookMarkFolderEditDialog[] sheet = new DeliveryBookMarkFolderEditDialog[1];
        assertTrue(Screens.await(() -> (sheet[0] = Screens.shownDialog(folders, DeliveryBookMarkFolderEditDialog.class)) != null
                && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing()));
        android.widget.EditText name = sheet[0].getDialog().findViewById(R.id.etFolderName);
        assertEquals("Lunch", name.getText().toString());
        name.setText("Lunch box");
        Screens.userPause();
        sheet[0].getDialog().findViewById(R.id.tvOk).performClick();
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("Lunch box")));
        // nothing is sent before the user saves
        assertEquals(Arrays.asList("Basic", "Late night", "Lunch", "Weekend"), keptFolderNames());

        // saved: the basic folder first, then the rest in their order; the screen closes with OK
        Screens.userPause();
        folders.findViewById(R.id.tvSave).performClick();
        assertTrue(Screens.await(folders::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(folders).getResultCode());
        assertEquals(Arrays.asList("BASIC", "FD803", "FD804"), folderIds());
        assertEquals("Lunch box", place.foldersOf(EATER).get(1).name);
        assertEquals("Weekend", place.foldersOf(EATER).get(2).name);
    }

    private List<String> folderIds() {
        List<String> ids = new ArrayList<>();
        for (PlaceRoutes.Folder folder : place.foldersOf(EATER)) ids.add(folder.id);
        return ids;
    }
}
