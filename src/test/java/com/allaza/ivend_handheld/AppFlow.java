package com.allaza.ivend_handheld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.login.DialogWareHouseSelection;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.login.LoginActivity;
import com.allaza.ivend_handheld.setup.ConfigurationFragment;
import com.allaza.ivend_handheld.setup.SettingsActivity;
import com.allaza.ivend_handheld.utility.MenuActivity;
import com.allaza.ivend_handheld.utility.commonDataModel.WareHouseBean;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import standin.StandInServer;

/**
 * Walks the app from its start as a user would, against the stand-in server: the service set on
 * Settings' Configuration tab, the login, the warehouse and the menu. A test's rule: it starts the
 * stand-in before each test and stops it after.
 */
public class AppFlow extends ExternalResource {

    public static final String SERVICE_USER = "svc";
    public static final String SERVICE_PASSWORD = "secret";

    public StandInServer server;

    /**
     * Each test gets a stand-in with a fresh database, on a free port.
     */
    @Override
    protected void before() throws Exception {
        server = StandInServer.start(0, SERVICE_USER, SERVICE_PASSWORD);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds: the service answers on OkHttp's thread and
     * its callbacks are posted to the main looper.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Idles the main looper until no service call is running and every callback has run.
     */
    public static void settle() {
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.getStaticField(ApiClient.class, "BASE_CLIENT")).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Waits for a dialog that shows a new alert, and returns it.
     */
    public static AlertDialog waitForAlert(Dialog previous) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String alertTitle(AlertDialog alert) {
        return ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    public static String alertMessage(AlertDialog alert) {
        return ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
    }

    public static void clickOk(AlertDialog alert) {
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds and starts the activity that the given one started last.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("Expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * From the start: sets the stand-in's address and service user on Settings' Configuration tab
     * and returns the login screen that its OK leads back to.
     */
    public LoginActivity configureServer() {
        LoginActivity start = Robolectric.buildActivity(LoginActivity.class).setup().get();
        start.findViewById(R.id.btn_setup).performClick();
        SettingsActivity settings = next(start, SettingsActivity.class);
        View config = null;
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfigurationFragment) {
                config = fragment.getView();
            }
        }
        ((EditText) config.findViewById(R.id.et_configIP)).setText("127.0.0.1:" + server.port());
        ((EditText) config.findViewById(R.id.et_configServName)).setText("HandheldService");
        ((EditText) config.findViewById(R.id.et_configUserName)).setText(SERVICE_USER);
        ((EditText) config.findViewById(R.id.et_configpwd)).setText(SERVICE_PASSWORD);
        Dialog before = ShadowDialog.getLatestDialog();
        config.findViewById(R.id.saveButton).performClick();
        clickOk(waitForAlert(before));
        return next(settings, LoginActivity.class);
    }

    /**
     * Logs in, picks the warehouse with the given Id and returns the menu.
     */
    public MenuActivity login(LoginActivity login, String user, String password, String warehouseId) {
        ((EditText) login.findViewById(R.id.et_userName_LoginScreen)).setText(user);
        ((EditText) login.findViewById(R.id.et_password_LoginScreen)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        DialogWareHouseSelection dialog = nextScreen(login, DialogWareHouseSelection.class);
        Spinner spinner = dialog.findViewById(R.id.sp_warehouse);
        ArrayList<WareHouseBean> wareHouses = dialog.getIntent().getParcelableArrayListExtra("WareHouseList");
        for (int i = 0; i < wareHouses.size(); i++) {
            if (wareHouses.get(i).getId().equals(warehouseId)) {
                spinner.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btn_ok).performClick();
        waitFor(dialog::isFinishing);
        shadowOf(login).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        return next(login, MenuActivity.class);
    }

    /**
     * From the start to the menu.
     */
    public MenuActivity start(String user, String password, String warehouseId) {
        return login(configureServer(), user, password, warehouseId);
    }

    /**
     * Runs a query on the stand-in, as the app does, and returns its DataSet XML.
     */
    public String query(String sql) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.port() + "/HandheldService/GetQueryResult?query="
                + URLEncoder.encode(sql, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString((SERVICE_USER + ":" + SERVICE_PASSWORD).getBytes(StandardCharsets.UTF_8)));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The next start of an activity of one of the given types, or null when there is none. The
     * queue (newest first) also holds unrelated starts, plain ones too: those on the way are dropped.
     */
    @SafeVarargs
    public static Intent started(Activity from, Class<? extends Activity>... types) {
        for (ShadowActivity.IntentForResult next; (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            for (Class<? extends Activity> type : types) {
                if (type.getName().equals(next.intent.getComponent().getClassName())) {
                    return next.intent;
                }
            }
        }
        return null;
    }

    /**
     * Waits for the next start of an activity of one of the given types (see started) and returns its intent.
     */
    @SafeVarargs
    public static Intent nextStarted(Activity from, Class<? extends Activity>... types) {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = started(from, types)) != null);
        return found[0];
    }

    /**
     * Waits for the next start of an activity of the type (see started) and builds and starts it.
     */
    public static <T extends Activity> T nextScreen(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, nextStarted(from, type)).setup().get();
    }

    /**
     * Lays the list out and clicks its row at the position.
     */
    public static void clickRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the list out and clicks the row whose view textId shows the text.
     */
    public static void clickRow(RecyclerView list, int textId, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(list.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).equals(text)) {
                clickRow(list, i);
                return;
            }
        }
        throw new AssertionError(text + " is not in the list");
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Leaves the field, which makes the screen look its text up, and waits for the answer.
     */
    public static void leave(EditText field) {
        field.getOnFocusChangeListener().onFocusChange(field, false);
        settle();
    }
}
