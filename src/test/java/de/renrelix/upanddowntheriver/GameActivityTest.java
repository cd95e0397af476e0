/*
 * Drives the game screen under Robolectric. Each test reaches GameActivity through the names
 * screen, then clicks its draw button or uses its package-visible fields and methods. It checks
 * the dealt cards, river images, seat texts, toasts, dialogs and log entries. Several tests
 * replace playerCards or resources with fixed cards so the result does not depend on the shuffle.
 */
package de.renrelix.upanddowntheriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/** Starts the game as the player names screen does, every name left blank. */
	private ActivityController<GameActivity> startGame(int players) {
		// Goes through the names screen without typing any names, so the game gets the same extras
		// the real flow passes. The controller is returned so a test can drive later lifecycle
		// steps.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPlayerNamesActivity.class);
		intent.putExtra("players", players);
		SetPlayerNamesActivity names = Robolectric.buildActivity(SetPlayerNamesActivity.class, intent).setup().get();
		names.findViewById(R.id.button1).performClick();
		return Robolectric.buildActivity(GameActivity.class, shadowOf(names).getNextStartedActivity()).setup();
	}

	private String text(GameActivity game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	private void draw(GameActivity game, int times) {
		for (int i = 0; i < times; i++) {
			game.findViewById(R.id.button1).performClick();
		}
		// The looper is idled once after all the clicks, so work posted to the main looper runs
		// before the caller checks anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks a button of the newest dialog and lets its handler run. */
	private void press(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void dealGivesTwoCardsPerPlayerFromTheDeck() {
		GameActivity game = startGame(3).get();
		// Three players with two cards each make six dealt cards; with 46 left, the deck starts at
		// 52.
		assertEquals(6, game.playerCards.size());
		assertEquals(46, game.resources.size());
		for (int i = 0; i < 6; i++) {
			assertNotNull(game.playerViews.get(i).getDrawable());
			assertFalse(game.resources.contains(game.playerCards.get(i)));
		}
		assertNull(((ImageView) game.findViewById(R.id.imageViewRow1_7)).getDrawable());
		assertEquals("Next card\n46", text(game, R.id.button1));
	}

	@Test
	public void drawLaysACardIntoTheRiverAndNamesMatchingPlayers() {
		GameActivity game = startGame(2).get();
		// Removing what remains after one draw from a copy of the deck isolates the drawn card.
		ArrayList<Card> before = new ArrayList<Card>(game.resources);
		draw(game, 1);
		before.removeAll(game.resources);
		assertEquals(1, before.size());
		int rank = before.get(0).getRank();

		assertNotNull(game.riverViews.get(0).getDrawable());
		assertEquals("Next card\n47", text(game, R.id.button1));
		int[] views = { R.id.textView3, R.id.textView4 };
		for (int seat = 0; seat < 2; seat++) {
			// Seat s holds cards 2s and 2s+1. A seat is named only if either of its cards has the
			// drawn rank; seat 1 shows in textView3 and seat 2 in textView4.
			boolean matches = game.playerCards.get(2 * seat).getRank() == rank || game.playerCards.get(2 * seat + 1).getRank() == rank;
			assertEquals(matches, text(game, views[seat]).contains("Player " + (seat + 1)));
			assertEquals(matches, text(game, views[seat]).endsWith(" drink 1"));
		}
	}

	@Test
	public void riverGoesUpThenDownWithItsCounts() {
		GameActivity game = startGame(2).get();
		// Every drawn card is an ace, so only player 1 matches, and only by the ace; player 2's
		// view stays empty.
		game.playerCards = new ArrayList<Card>(Arrays.asList(new Card(R.drawable.ace_of_clubs, 1),
				new Card(R.drawable.two_of_clubs, 2), new Card(R.drawable.three_of_clubs, 3), new Card(R.drawable.four_of_clubs, 4)));
		game.resources = new ArrayList<Card>();
		for (int i = 0; i < 7; i++) {
			game.resources.add(new Card(R.drawable.ace_of_hearts, 1));
		}

		// The dimmed slot (alpha 0.65) climbs 0,1,2, falls 2,1,0, then restarts at 0. The count
		// follows the same path: drink 1 to 3, choose 1 to 3, then drink 1.
		int[] slots = { 0, 1, 2, 2, 1, 0, 0 };
		String[] counts = { "drink 1", "drink 2", "drink 3", "choose 1", "choose 2", "choose 3", "drink 1" };
		for (int k = 0; k < slots.length; k++) {
			draw(game, 1);
			for (int slot = 0; slot < 3; slot++) {
				assertEquals("draw " + k + " slot " + slot, slot == slots[k] ? 0.65f : 1.0f, game.riverViews.get(slot).getAlpha(), 0.001f);
			}
			assertEquals("Player 1, " + counts[k], text(game, R.id.textView3));
			assertEquals("", text(game, R.id.textView4));
		}
	}

	@Test
	public void checkWinSplitsSeatsAndListsAPlayerOncePerMatchingCard() {
		GameActivity game = startGame(6).get();
		// Seats hold P1 5,5; P2 5,2; P3 3,4; P4 6,7; P5 5,8; P6 9,5, so a five matches P1 twice
		// and P2, P5 and P6 once each.
		int[] ranks = { 5, 5, 5, 2, 3, 4, 6, 7, 5, 8, 9, 5 };
		game.playerCards = new ArrayList<Card>();
		for (int rank : ranks) {
			game.playerCards.add(new Card(R.drawable.ace_of_clubs, rank));
		}

		game.checkWin(new Card(R.drawable.five_of_hearts, 5), "drink 2");
		// Odd seats go to textView3 and even seats to textView4. The toast lists every match in
		// seat order.
		assertEquals("Player 1,Player 1,Player 5, drink 2", text(game, R.id.textView3));
		assertEquals("Player 2,Player 6, drink 2", text(game, R.id.textView4));
		assertEquals("Player 1\nPlayer 1\nPlayer 2\nPlayer 5\nPlayer 6\ndrink 2", ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		// A king matches no one, so both views are cleared and no toast appears.
		game.checkWin(new Card(R.drawable.king_of_hearts, 13), "drink 3");
		assertEquals("", text(game, R.id.textView3));
		assertEquals("", text(game, R.id.textView4));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void lastCardEndsTheGameWithItsThreeChoices() {
		GameActivity game = startGame(2).get();
		// One card is left, so the next draw empties the deck.
		game.resources.subList(1, game.resources.size()).clear();
		draw(game, 1);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Game over", shadowOf(dialog).getTitle().toString());

		// Play again redeals in place: four cards dealt, 48 back in the deck, and the river reset
		// to transparent.
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(4, game.playerCards.size());
		assertEquals(48, game.resources.size());
		assertEquals("Next card\n48", text(game, R.id.button1));
		assertEquals(R.drawable.transparent, shadowOf(game.riverViews.get(0).getDrawable()).getCreatedFromResId());

		// The dialog is reopened for each remaining choice.
		game.createDialog();
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

		game.createDialog();
		press(AlertDialog.BUTTON_NEUTRAL);
		assertEquals(SetPlayerNumberActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void everySeventhDrawShowsAnInterstitial() {
		GameActivity game = startGame(2).get();
		// Only the seventh draw shows the interstitial.
		draw(game, 6);
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
		draw(game, 1);
		assertEquals(1, ShadowLog.getLogsForTag("OK").size());
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void analyticsFollowTheGameStartAndStop() {
		ActivityController<GameActivity> controller = startGame(2);
		controller.pause().stop();
		ArrayList<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyTracker")) {
			messages.add(item.msg);
		}
		assertEquals(Arrays.asList("activityStart GameActivity", "activityStop GameActivity"), messages);
	}
}
