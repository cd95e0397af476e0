/*
 * Checks the app's entry flow under Robolectric: the launcher starts the main menu, the rules
 * dialog opens and closes, and Start leads through the player count picker to the names screen
 * with the picked count. Dialog clicks are followed by idling the main looper so their handling
 * runs before the checks.
 */
package de.renrelix.upanddowntheriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity startApp() {
		// Resolving the launcher intent through the package manager proves that the main menu is
		// what the launcher opens.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("de.renrelix.upanddowntheriver");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	@Test
	public void launcherShowsMainMenu() {
		MainActivity main = startApp();
		assertEquals("Start", ((Button) main.findViewById(R.id.button1)).getText().toString());
		assertEquals("Rules", ((Button) main.findViewById(R.id.button2)).getText().toString());
		assertNotNull(((ImageView) main.findViewById(R.id.imageView1)).getDrawable());
	}

	@Test
	public void rulesButtonShowsRulesUntilDismissed() {
		MainActivity main = startApp();
		main.findViewById(R.id.button2).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(main.getString(R.string.Rules), shadowOf(dialog).getTitle().toString());
		assertEquals(main.getString(R.string.rules), shadowOf(dialog).getMessage().toString());

		Button dismiss = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Dismiss", dismiss.getText().toString());
		dismiss.performClick();
		// Dismissal is processed through the main looper, so it must be idled before the dialog
		// reports that it is hidden.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void startButtonLeadsToPlayerNamesWithPickedCount() {
		MainActivity main = startApp();
		main.findViewById(R.id.button1).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(SetPlayerNumberActivity.class.getName(), intent.getComponent().getClassName());

		// The intent started by Start is reused as is, so the count screen runs exactly as the
		// menu launched it.
		SetPlayerNumberActivity number = Robolectric.buildActivity(SetPlayerNumberActivity.class, intent).setup().get();
		NumberPicker picker = (NumberPicker) number.findViewById(R.id.numberPicker1);
		assertEquals(2, picker.getMinValue());
		assertEquals(6, picker.getMaxValue());
		// Five lies inside the picker's 2 to 6 range, so the extra read below must equal it.
		picker.setValue(5);
		number.findViewById(R.id.button1).performClick();

		Intent names = shadowOf(number).getNextStartedActivity();
		assertEquals(SetPlayerNamesActivity.class.getName(), names.getComponent().getClassName());
		assertEquals(5, names.getIntExtra("players", 0));
	}
}
