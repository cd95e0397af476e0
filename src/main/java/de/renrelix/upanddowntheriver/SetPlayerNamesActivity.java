/*
 * Collects player names before a game: reads the player count from the launching intent, hides the
 * name fields that count does not need, and on a button click gathers the visible names, fills
 * blank ones with a numbered default label and starts GameActivity with the count and names.
 * setEditTexts looks fields up by id, so it must run after setContentView.
 */
package de.renrelix.upanddowntheriver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class SetPlayerNamesActivity extends Activity {

	/**
	 * Built once in onCreate and reused by the click listener, so each click overwrites the same
	 * two extras before starting the activity again.
	 */
	Intent intent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_player_names);
		
		// The intent which contains the data on the players has to be retrieved.
		
		Bundle b = getIntent().getExtras();
		// Falls back to 6 when the caller gives no count, which leaves all six fields visible.
		final int players = b.getInt("players", 6);
		// Now the EditTexts not needed by the players have to be set to invisible and inactive 
		setEditTexts(players);
		Log.d(SetPlayerNamesActivity.class.getSimpleName(), "players : " + players);
		
		intent = new Intent(this, GameActivity.class);
		
		Button done = (Button) findViewById(R.id.button1);
		done.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Slot i holds the name typed into field i + 1.
				String[] playerNames = new String[players];
				
				// Cases fall through on purpose: for 4 players, case 4 fills index 3, then cases 3
				// and 2 fill indexes 2, 1 and 0. Only counts 2 to 6 fill the array.
				switch (players) {
				case 6: {
					EditText name6 = (EditText) findViewById(R.id.editText6);
					playerNames[5] = name6.getText().toString();
				}
				case 5: {
					EditText name5 = (EditText) findViewById(R.id.editText5);
					playerNames[4] = name5.getText().toString();
				}
				case 4: {
					EditText name4 = (EditText) findViewById(R.id.editText4);
					playerNames[3] = name4.getText().toString();
				}
				case 3: {
					EditText name3 = (EditText) findViewById(R.id.editText3);
					playerNames[2] = name3.getText().toString();
				}
				case 2: {
					EditText name2 = (EditText) findViewById(R.id.editText2);
					playerNames[1] = name2.getText().toString();
					EditText name1 = (EditText) findViewById(R.id.editText1);
					playerNames[0] = name1.getText().toString();
					break;
				}
				default: {
					break;
				}
				}
				
				// A blank name becomes the Player string resource plus the one-based seat, e.g. an
				// empty third field gets that label followed by " 3".
				for (int i = 0; i < players; ++i) {
				if (playerNames[i].isEmpty()) playerNames[i] = getString(R.string.Player) + " " + (i + 1);
				}
				intent.putExtra("players", players);
				intent.putExtra("playerNames", playerNames);
				startActivity(intent);

			}
		});
	}
	
	
	/**
	 * Hides and deactivates fields number + 1 through 6, e.g. 3 hides fields 4, 5 and 6. Any other
	 * count, including 6, changes nothing.
	 */
	public void setEditTexts(int number) {
		switch (number) {
		case 2: {
			
			EditText eT = (EditText) findViewById(R.id.editText3);
			eT.setVisibility(EditText.INVISIBLE);
			eT.setActivated(false);
			
			eT = (EditText) findViewById(R.id.editText4);
			eT.setVisibility(EditText.INVISIBLE);
			eT.setActivated(false);
			
			eT = (EditText) findViewById(R.id.editText5);
			eT.setVisibility(EditText.INVISIBLE);
			eT.setActivated(false);
			
			eT = (EditText) findViewById(R.id.editText6);
			eT.setVisibility(EditText.INVISIBLE);
			eT.setActivated(false);
			break;
		}

		case 3: {
			EditText eT = (EditText) findViewById(R.id.editText4);
			eT.setVisibility(EditText.INVISIBLE);
			eT.setActivated(false);
			
			eT = (EditText) findViewById(R.id.editText5);
			eT.setVisibility(EditText.INVISIBLE);
			eT.setActivated(false);
			
			eT = (EditText) findViewById(R.id.editText6);
			eT.setVisibility(EditText.INVISIBLE);
			eT.setActivated(false);
			break;
		}
		case 4: {
			EditText eT = (EditText) findViewById(R.id.editText5);
			eT.setVisibility(EditText.INVISIBLE);
			eT.setActivated(false);
			
			eT = (EditText) findViewById(R.id.editText6);
			eT.setVisibility(EditText.INVISIBLE);
			eT.setActivated(false);
			break;
		}
		case 5: {
			EditText eT = (EditText) findViewById(R.id.editText6);
			eT.setVisibility(EditText.INVISIBLE);
			eT.setActivated(false);
			break;
		}
		
		
		
		}
	}
	
	
	
	
	
	
	
}
