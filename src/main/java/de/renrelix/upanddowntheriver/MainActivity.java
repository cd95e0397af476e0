/*
 * The app's main menu: the Start button opens the player count screen, and the Rules button shows
 * the rules text in a dialog.
 */
package de.renrelix.upanddowntheriver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Start only launches the next screen and passes no extras.
		Button start = (Button) findViewById(R.id.button1);
		start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d("MainActivity", "Start");
				startActivity(new Intent(MainActivity.this, SetPlayerNumberActivity.class));
			}
		});

		Button rules = (Button) findViewById(R.id.button2);
		rules.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A positive button with a null listener only closes the dialog.
				new AlertDialog.Builder(MainActivity.this)
				.setTitle(R.string.Rules)
				.setMessage(R.string.rules)
				.setPositiveButton(R.string.Dismiss, null)
				.show();
			}
		});
	}
}
