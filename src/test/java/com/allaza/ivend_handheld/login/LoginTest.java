/*
 * Checks login against a configured service. Correct credentials reach the menu, with each row
 * enabled or disabled by the user's rights, and the last row logs out. A wrong password, or a
 * login before the service is set up, shows an alert titled Login_Alert and starts no other
 * activity.
 */
package com.allaza.ivend_handheld.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.allaza.ivend_handheld.AppFlow;
import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.utility.MenuActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final AppFlow app = new AppFlow();

    @Test
    public void loginPicksWarehouseAndShowsMenuByRights() {
        MenuActivity menu = app.start("admin", "admin123", "WH01");
        ListAdapter rows = ((ListView) menu.findViewById(R.id.menuList)).getAdapter();
        // The admin sees all 9 rows and each one is enabled.
        assertEquals(9, rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            assertTrue("row " + i, rows.isEnabled(i));
        }

        // Logout from the menu returns to login.
        ListView list = menu.findViewById(R.id.menuList);
        // Row 8 logs out: the menu finishes and the next started activity is the login screen.
        list.performItemClick(list.getChildAt(8), 8, 8);
        assertTrue(menu.isFinishing());
        AppFlow.next(menu, LoginActivity.class);
    }

    @Test
    public void userWithFewerRightsSeesThoseRowsDisabled() {
        MenuActivity menu = app.start("clerk", "clerk123", "WH01");
        ListAdapter rows = ((ListView) menu.findViewById(R.id.menuList)).getAdapter();
        // Rows 1 and 5, the goods receipt and item lookup screens in the other tests, stay open to
        // the clerk; rows 0 and 4 do not.
        assertFalse(rows.isEnabled(0));
        assertTrue(rows.isEnabled(1));
        assertFalse(rows.isEnabled(4));
        assertTrue(rows.isEnabled(5));
    }

    @Test
    public void wrongPasswordShowsErrorAndStaysOnLogin() {
        // configureServer gives a login screen whose service is already set up, so only the
        // password can be wrong.
        LoginActivity login = app.configureServer();
        ((EditText) login.findViewById(R.id.et_userName_LoginScreen)).setText("admin");
        ((EditText) login.findViewById(R.id.et_password_LoginScreen)).setText("wrong");
        Dialog before = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.btn_login).performClick();
        AlertDialog alert = AppFlow.waitForAlert(before);
        assertEquals(login.getString(R.string.Login_Alert), AppFlow.alertTitle(alert));
        assertFalse(login.isFinishing());
        // No activity was started, so the user stays on login.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginBeforeServiceIsSetUpShowsAlertAndSendsNothing() {
        // Built directly without configureServer, so no service is set up before the login click.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_userName_LoginScreen)).setText("admin");
        ((EditText) login.findViewById(R.id.et_password_LoginScreen)).setText("admin123");
        Dialog before = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.btn_login).performClick();
        AlertDialog alert = AppFlow.waitForAlert(before);
        assertEquals(login.getString(R.string.Login_Alert), AppFlow.alertTitle(alert));
        assertEquals(login.getString(R.string.Error_ServiceNotSetUp), AppFlow.alertMessage(alert));
        assertFalse(login.isFinishing());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
