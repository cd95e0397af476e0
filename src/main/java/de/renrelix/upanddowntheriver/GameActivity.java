/*
 * Runs one round of a drinking card game on a single screen. fillList builds a 52-card deck in
 * resources, onCreate deals two cards to each of 2 to 6 players and wires the next-card button,
 * and each press draws a random card onto one of three river slots. The river index climbs 0,1,2
 * and then falls 2,1,0, flipping the up flag at each end, and checkWin compares each drawn rank
 * with every player's cards to show who drinks or chooses. Dealing and drawing share resources and
 * remove every card they take, so no card repeats within a deck. When the deck runs out, a dialog
 * offers setUpGame, which redeals from a new deck; every seventh press also requests an
 * interstitial ad.
 */
package de.renrelix.upanddowntheriver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.Random;

/**
 * Implements AdListener so it gets callbacks for the interstitials it creates; only onReceiveAd
 * acts on them.
 */
public class GameActivity extends Activity implements AdListener{

	private InterstitialAd interstitial;
	/**
	 * Draw pile: fillList fills it with 52 cards, and it shrinks by one for each card dealt or
	 * drawn. rand() indexes into it, so it must be non-empty whenever rand() is called.
	 */
	ArrayList<Card> resources = new ArrayList<Card>();
	/**
	 * Dealt cards in deal order: entries 2n and 2n+1 belong to player n, and checkWin relies on
	 * this to map a card index to a name.
	 */
	ArrayList<Card> playerCards = new ArrayList<Card>();
	/**
	 * Two image views per player, kept in the same order as playerCards.
	 */
	ArrayList<ImageView> playerViews = new ArrayList<ImageView>();
	/**
	 * The three river slots, filled by river index 0, 1 and 2.
	 */
	ArrayList<ImageView> riverViews = new ArrayList<ImageView>();
	/**
	 * Set only by setUpGame; onCreate reads the player count into a local of the same name.
	 */
	int players;
	String[] playerNames;
	TextView whoDrinks;
	/**
	 * Direction of the river walk: true while the index climbs from 0 to 2, false while it falls
	 * from 2 to 0.
	 */
	Boolean up = true;
	/**
	 * Slot the next card lands on; between presses it always stays within 0..2.
	 */
	int river = 0;
	/**
	 * Counts button presses to drive the ad on every seventh press; setUpGame does not reset it.
	 */
	int counter = 0;
	/**
	 * Outer reference for the dialog listeners, where this would be the listener itself.
	 */
	final Context context = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before any of the findViewById calls below.
		setContentView(R.layout.activity_game);

		// The deck is built first because the deal below draws from it.
		fillList();
		// Defaults to 6 when the extra is absent. A value outside 2..6 matches no case, which
		// leaves playerViews empty so nothing is dealt.
		int players = getIntent().getExtras().getInt("players", 6);
		// checkWin reads one name per player from this array, so it needs at least as many entries
		// as there are players.
		playerNames = getIntent().getExtras().getStringArray("playerNames");
		whoDrinks = ((TextView) findViewById(R.id.textView2));

		this.riverViews.add(((ImageView) this.findViewById(R.id.imageViewRow3_3)));
		this.riverViews.add(((ImageView) this.findViewById(R.id.imageViewRow3_6)));
		this.riverViews.add(((ImageView) this.findViewById(R.id.imageViewRow3_9)));

		// Each case repeats the previous one and adds one more pair of views, alternating between
		// row 1 and row 5 views. For example, 3 players get 6 views, the first pair for name 0,
		// the second for name 1 and the third for name 2.
		switch (players) {
		case 2:
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_2)));
			break;
		case 3:
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_4)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_5)));
			break;
		case 4:
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_4)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_5)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_4)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_5))); 
			break;
		case 5:
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_4)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_5)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_4)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_5))); 
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_7)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_8)));
			break;
		case 6:
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_4)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_5)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_4)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_5))); 
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_7)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_8)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_7)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_8))); 
			break;
		}

		// Raw pixel size of the default display, used to divide the screen into a 5-row by
		// 9-column grid.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		// dpHeight and dpWidth hold heightPixels and widthPixels unchanged; density is only
		// logged.
		float density  = getResources().getDisplayMetrics().density;
		float dpHeight = outMetrics.heightPixels;
		float dpWidth  = outMetrics.widthPixels;
		Log.w("UpAndDownTheRiver", "density : "+density+" dpHeight : "+dpHeight+" dpWidth : "+dpWidth);
		Log.w("UpAndDownTheRiver", "Height : "+outMetrics.heightPixels+" Width : "+outMetrics.widthPixels);
		int i = 0;
		// Each river slot is fixed to one grid cell after margins, with 20 px taken off the height
		// and 40 px off the width. On a 1080x1920 screen this gives (1920-20)/5 = 380 and
		// (1080-40)/9 = 115 with integer division.
		for(i = 0; i<riverViews.size();i++){
			riverViews.get(i).setAdjustViewBounds(true);
			riverViews.get(i).setMaxHeight(((int)dpHeight-20)/5);
			riverViews.get(i).setMaxWidth(((int)dpWidth-40)/9);
			riverViews.get(i).setMinimumHeight(((int)dpHeight-20)/5);
			riverViews.get(i).setMinimumWidth(((int)dpWidth-40)/9);				
		}
		// Player views get the same minimum as the river slots but slightly larger maxima, for
		// example 1920/5 = 384 and (1080-30)/9 = 116. The same loop also deals: each view shows a
		// random card that moves from resources into playerCards, so 6 players leave 52-12 = 40
		// cards.
		for(i = 0; i<playerViews.size();i++){
			playerViews.get(i).setAdjustViewBounds(true);
			playerViews.get(i).setMaxHeight(((int)dpHeight+0)/5);
			playerViews.get(i).setMaxWidth(((int)dpWidth-30)/9);
			playerViews.get(i).setMinimumHeight(((int)dpHeight-20)/5);
			playerViews.get(i).setMinimumWidth(((int)dpWidth-40)/9);
			int temp = rand();
			playerViews.get(i).setImageResource(resources.get(temp).getId());
			playerCards.add(resources.get(temp));
			// Removal must come after both reads of index temp, because remove(int) shifts the
			// later cards down.
			resources.remove(temp);
		}
		Log.w("UpAndDownTheRiver", "calcHeight : "+(dpHeight-20)/5+" calcWidth : "+(dpWidth-40)/9);

		Button weiter = (Button) this.findViewById(R.id.button1);
		// The button label shows how many cards remain, on a second line.
		weiter.setText(getString(R.string.next_card)+"\n"+resources.size());

		weiter.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {
				int i;
				// Clears any highlight on all three slots before the next draw.
				for(i=0; i<riverViews.size(); i++){
					riverViews.get(i).setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
				}
				// With an empty deck no card is drawn, but the press still counts toward the ad
				// and opens the game-over dialog again.
				if(resources.size()>0){
					// All slots go back to full opacity, so only the newly drawn card is dimmed to
					// 0.65.
					riverViews.get(0).setAlpha((float) 1.0);
					riverViews.get(1).setAlpha((float) 1.0);
					riverViews.get(2).setAlpha((float) 1.0);
					// Climbing phase: the card goes into slot river and the message carries
					// river+1, so slots 0, 1 and 2 show 1, 2 and 3.
					if(up){
						int temp = rand();
						riverViews.get(river).setImageResource(resources.get(temp).getId());
						riverViews.get(river).setAlpha((float) 0.65);
						// checkWin runs before the removal, while index temp still points at the
						// drawn card.
						checkWin(resources.get(temp), getString(R.string.drink)+" "+(river+1) );
						resources.remove(temp);
						river++;

						// After slot 2 the index reaches 3. Stepping it back to 2 and clearing up
						// makes the falling phase start by drawing onto slot 2 again.
						if(river>=3){
							up=false;
							river--;
						}

					}else if(!up){

						int temp = rand();
						riverViews.get(river).setImageResource(resources.get(temp).getId());
						riverViews.get(river).setAlpha((float) 0.65);
						int k=0;
						// k counts in the opposite direction to the slot: slot 2 gives 1, slot 1
						// gives 2 and slot 0 gives 3. The falling walk 2,1,0 therefore also shows
						// 1, 2, 3.
						switch (river) {
						case 0:
							k=3;
							break;
						case 1:
							k=2;
							break;

						case 2:
							k=1;
							break;
						}


						checkWin(resources.get(temp), getString(R.string.choose)+" "+k);

						resources.remove(temp);
						river--;

						// Once the index passes slot 0 it returns to 0 and up flips back. A full
						// cycle is six presses, landing on slots 0,1,2,2,1,0.
						if(river<0){
							up=true;
							river++;


						}
					}
				}
				Log.d("GameActivity", "Up = "+up+"River = "+river);
				counter++;
				// A new interstitial is requested on presses 7, 14, 21 and so on, counting presses
				// made with an empty deck.
				if(counter%7==0){
					createInterstitial();
				}

				Button weiter = (Button) findViewById(R.id.button1);
				weiter.setText(getString(R.string.next_card)+"\n"+resources.size());

				// Checked after the draw, so the dialog appears on the same press that takes the
				// last card.
				if(resources.size()==0){
					createDialog();
				}
				Log.d("GameActivity","Counter : "+counter);
			}
			
		});
	}

	/**
	 * Fills the list of cards, which still can be played
	 * at the beggining or to refill during the game
	 */

	public void fillList(){
		resources.add(new Card(R.drawable.ace_of_clubs,1));
		resources.add(new Card(R.drawable.ace_of_diamonds,1));
		resources.add(new Card(R.drawable.ace_of_hearts,1));
		resources.add(new Card(R.drawable.ace_of_spades,1));
		resources.add(new Card(R.drawable.two_of_clubs,2));
		resources.add(new Card(R.drawable.two_of_diamonds,2));
		resources.add(new Card(R.drawable.two_of_hearts,2));
		resources.add(new Card(R.drawable.two_of_spades,2));
		resources.add(new Card(R.drawable.three_of_clubs,3));
		resources.add(new Card(R.drawable.three_of_diamonds,3));
		resources.add(new Card(R.drawable.three_of_hearts,3));
		resources.add(new Card(R.drawable.three_of_spades,3));
		resources.add(new Card(R.drawable.four_of_clubs,4));
		resources.add(new Card(R.drawable.four_of_diamonds,4));
		resources.add(new Card(R.drawable.four_of_hearts,4));
		resources.add(new Card(R.drawable.four_of_spades,4));
		resources.add(new Card(R.drawable.five_of_clubs,5));
		resources.add(new Card(R.drawable.five_of_diamonds,5));
		resources.add(new Card(R.drawable.five_of_hearts,5));
		resources.add(new Card(R.drawable.five_of_spades,5));
		resources.add(new Card(R.drawable.six_of_clubs,6));
		resources.add(new Card(R.drawable.six_of_diamonds,6));
		resources.add(new Card(R.drawable.six_of_hearts,6));
		resources.add(new Card(R.drawable.six_of_spades,6));
		resources.add(new Card(R.drawable.seven_of_clubs,7));
		resources.add(new Card(R.drawable.seven_of_diamonds,7));
		resources.add(new Card(R.drawable.seven_of_hearts,7));
		resources.add(new Card(R.drawable.seven_of_spades,7));
		resources.add(new Card(R.drawable.eight_of_clubs,8));
		resources.add(new Card(R.drawable.eight_of_diamonds,8));
		resources.add(new Card(R.drawable.eight_of_hearts,8));
		resources.add(new Card(R.drawable.eight_of_spades,8));
		resources.add(new Card(R.drawable.nine_of_clubs,9));
		resources.add(new Card(R.drawable.nine_of_diamonds,9));
		resources.add(new Card(R.drawable.nine_of_hearts,9));
		resources.add(new Card(R.drawable.nine_of_spades,9));
		resources.add(new Card(R.drawable.ten_of_clubs,10));
		resources.add(new Card(R.drawable.ten_of_diamonds,10));
		resources.add(new Card(R.drawable.ten_of_hearts,10));
		resources.add(new Card(R.drawable.ten_of_spades,10));
		resources.add(new Card(R.drawable.jack_of_clubs,11));
		resources.add(new Card(R.drawable.jack_of_diamonds,11));
		resources.add(new Card(R.drawable.jack_of_hearts,11));
		resources.add(new Card(R.drawable.jack_of_spades,11));
		resources.add(new Card(R.drawable.queen_of_clubs,12));
		resources.add(new Card(R.drawable.queen_of_diamonds,12));
		resources.add(new Card(R.drawable.queen_of_hearts,12));
		resources.add(new Card(R.drawable.queen_of_spades,12));
		resources.add(new Card(R.drawable.king_of_clubs,13));
		resources.add(new Card(R.drawable.king_of_diamonds,13));
		resources.add(new Card(R.drawable.king_of_hearts,13));
		resources.add(new Card(R.drawable.king_of_spades,13));
	}

	/**
	 * Gets a random int to choose a card
	 * @return the int that was chosen
	 */
	public int rand(){
		Random r = new Random();
		int i = r.nextInt(resources.size());
		Log.d("GameActivity", "Random : "+i);
		return i;
	}

	/**
	 * Used to compare the given card with the players cards
	 * @param card card which is used to compare. Last card taken from stack ex. deck
	 * @param text text which is shown
	 */
	public void checkWin(Card card,String text){
		int i;
		// Cards are scanned in deal order and the name changes every two cards: indices 0-1 use
		// name 0, indices 2-3 use name 1, and so on up to 10-11 with name 5.
		String playerName = playerNames[0];
		String drink = "";
		String drink135 = "";
		String drink246 = "";
		Log.w("GameActivity", "PlayerCards Size: "+playerCards.size());
		for(i=0;i<playerCards.size();i++){
			switch(i){
			case 2:
				playerName = playerNames[1];
				break;
			case 4:
				playerName = playerNames[2];
				break;
			case 6:
				playerName = playerNames[3];
				break;
			case 8:
				playerName = playerNames[4];
				break;
			case 10:
				playerName = playerNames[5];
				break;
			}
			Log.w("GameActivity", "PlayerCards Rank:  "+playerCards.get(i).getRank()+
					"Card Rank : "+card.getRank());
			// Only rank is compared and suit is ignored, so a player holding two cards of the
			// drawn rank is named twice.
			if(playerCards.get(i).getRank() == card.getRank()){
				drink += playerName+"\n";
				Log.w("GameActivity", "Cards Match!!!");
				// Indices 2-3, 6-7 and 10-11 belong to the second, fourth and sixth players and go
				// into drink246; indices 0-1, 4-5 and 8-9 go into drink135. For example, a match
				// at index 7 is player 4, listed in drink246.
				if((i>1 && i<=3)|| (i>5 && i<=7)|| (i>9 && i<=11)){
					drink246 += playerName+",";
				}else drink135 += playerName+",";

				Log.d("GameActivity", playerName+" "+" DRINK!");	
			}
		}

		// Shown only when at least one card matched; the toast lists each matching name on its own
		// line, followed by the text.
		if(drink!=""){
			Toast toast = Toast.makeText(getApplicationContext(), drink+text, Toast.LENGTH_LONG);
			toast.show();
		}
		// Each group's text view is emptied when that group has no match, so a message from an
		// earlier draw does not stay on screen.
		if(drink135!=""){
			TextView tV = (TextView) findViewById(R.id.textView3);
			tV.setText(drink135+" "+text);
		}else{
			TextView tV = (TextView) findViewById(R.id.textView3);
			tV.setText("");
		}
		if(drink246!=""){
			TextView tV = (TextView) findViewById(R.id.textView4);
			tV.setText(drink246+" "+text);
		}else{
			TextView tV = (TextView) findViewById(R.id.textView4);
			tV.setText("");
		}
		
	}

	/**
	 * Creates an Ad at every seventh click
	 */
	public void createInterstitial() {
		// Each call creates a new ad object that replaces the previous one in the field, loads it
		// and registers this activity as its listener.
		interstitial = new InterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest();
		interstitial.loadAd(adRequest);	
		interstitial.setAdListener(this);
	}
	/**
	 * Launches the interstitial if it was received
	 */
	@Override
	public void onReceiveAd(Ad ad) {
		Log.d("OK","Received ad");
	    // Only the most recently created interstitial is shown; an ad object replaced by a later
	    // createInterstitial call no longer matches.
	    if (ad == interstitial) {
	      interstitial.show();
	    }
	}
	
	/**
	 * The remaining AdListener callbacks take no action.
	 */
	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	/**
	 * Creates the Dialog, when all cards played
	 */
	@SuppressWarnings("deprecation")
	public void createDialog(){
		// Three choices: the positive button redeals in this activity through setUpGame, the
		// negative button opens MainActivity and the neutral button opens SetPlayerNumberActivity.
		new AlertDialog.Builder(this)
		   .setIcon(R.drawable.ic_launcher)
		.setTitle(R.string.Game_Over)
		.setMessage(R.string.Game_over_Long)
		.setPositiveButton(R.string.new_Game, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Log.d("GameActivity", "ASD");
				setUpGame();
			}
		})
		.setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(context, MainActivity.class);
				startActivity(intent);
			}
		}).setNeutralButton(R.string.New_Game_Settings, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(context, SetPlayerNumberActivity.class);
				startActivity(intent);
			}
		}).show();
		
	}
	
	
	/**
	 * Sets the game up
	 */
	public void setUpGame(){
		// Adds a full 52-card deck to resources. When called from the game-over dialog the list is
		// already empty, so it then holds exactly 52 cards.
		fillList();
		// Reads the same extras as onCreate, this time into the field.
		players = getIntent().getExtras().getInt("players", 6);
		playerNames = getIntent().getExtras().getStringArray("playerNames");
		whoDrinks = ((TextView) findViewById(R.id.textView2));
		
		// New lists replace the old ones and are filled with the same layout views, so the deal
		// below overwrites the previous hands.
		this.riverViews = new ArrayList<ImageView>();
		this.riverViews.add(((ImageView) this.findViewById(R.id.imageViewRow3_3)));
		this.riverViews.add(((ImageView) this.findViewById(R.id.imageViewRow3_6)));
		this.riverViews.add(((ImageView) this.findViewById(R.id.imageViewRow3_9)));
		
		this.playerViews = new ArrayList<ImageView>();
		switch (players) {
		case 2:
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_2)));
			break;
		case 3:
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_4)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_5)));
			break;
		case 4:
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_4)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_5)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_4)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_5)));
			break;
		case 5:
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_4)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_5)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_4)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_5)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_7)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_8)));
			break;
		case 6: 
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_1)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_2)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_4)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_5)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_4)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_5)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_7)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow1_8)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_7)));
			this.playerViews.add(((ImageView) this.findViewById(R.id.imageViewRow5_8))); 
			break;
		}
		
		// playerCards is replaced so checkWin compares only the new hands; the deal repeats the
		// one in onCreate without the sizing step.
		playerCards = new ArrayList<Card>();
		int i;
		for(i=0;i<playerViews.size();i++){
			int temp = rand();
			playerViews.get(i).setImageResource(resources.get(temp).getId());
			playerCards.add(resources.get(temp));
			resources.remove(temp);
		}
		// The river walk restarts its climb from slot 0 and all three slots are blanked. Counter,
		// alpha, backgrounds and the two message views are left as they are.
		river = 0;
		up=true;
		riverViews.get(0).setImageResource(R.drawable.transparent);
		riverViews.get(1).setImageResource(R.drawable.transparent);
		riverViews.get(2).setImageResource(R.drawable.transparent);
		
	Button weiter = (Button) this.findViewById(R.id.button1);
	weiter.setText(getString(R.string.next_card)+"\n"+resources.size());
	}
	
	@Override
	public void onStart() {
	  super.onStart();
	  // Reports the activity's start to Google Analytics through EasyTracker, paired with the stop
	  // call in onStop.
	  EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
	  super.onStop();
	  EasyTracker.getInstance(this).activityStop(this);
	}
}
