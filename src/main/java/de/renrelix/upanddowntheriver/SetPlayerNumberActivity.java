/*
 * Lets the user pick how many players take part and passes that count on to the player names
 * screen.
 */
package de.renrelix.upanddowntheriver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

public class SetPlayerNumberActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_player_number);

		final NumberPicker picker = (NumberPicker) findViewById(R.id.numberPicker1);
		// These bounds keep the count within two to six players.
		picker.setMinValue(2);
		picker.setMaxValue(6);

		Button next = (Button) findViewById(R.id.button1);
		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d("SetPlayerNumberActivity", "players : " + picker.getValue());
				Intent intent = new Intent(SetPlayerNumberActivity.this, SetPlayerNamesActivity.class);
				// The next screen reads the count under the key "players".
				intent.putExtra("players", picker.getValue());
				startActivity(intent);
			}
		});
	}
}
