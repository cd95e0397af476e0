/*
 * Checks the names screen for three players: only the first three boxes are visible, and the
 * started game receives the count plus one name per player. A box left blank is replaced by
 * "Player" followed by its number.
 */
package de.renrelix.upanddowntheriver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetPlayerNamesActivityTest {

	@Test
	public void namesStartGameWithBlankBoxesNamedByNumber() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPlayerNamesActivity.class);
		intent.putExtra("players", 3);
		SetPlayerNamesActivity names = Robolectric.buildActivity(SetPlayerNamesActivity.class, intent).setup().get();

		int[] boxes = { R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6 };
		for (int i = 0; i < boxes.length; i++) {
			// Boxes beyond the player count are INVISIBLE rather than GONE, so the layout keeps
			// its space.
			assertEquals("box " + (i + 1), i < 3 ? View.VISIBLE : View.INVISIBLE, names.findViewById(boxes[i]).getVisibility());
		}

		((EditText) names.findViewById(R.id.editText1)).setText("Ann");
		((EditText) names.findViewById(R.id.editText3)).setText("Cid");
		names.findViewById(R.id.button1).performClick();

		Intent game = shadowOf(names).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(3, game.getIntExtra("players", 0));
		// Typed names pass through unchanged, while the blank second box becomes "Player 2".
		assertArrayEquals(new String[] { "Ann", "Player 2", "Cid" }, game.getStringArrayExtra("playerNames"));
	}
}
