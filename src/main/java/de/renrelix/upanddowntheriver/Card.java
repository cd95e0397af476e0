package de.renrelix.upanddowntheriver;

/**
 * A playing card: its image and its rank (ace 1 up to king 13)
 */
public class Card {

	private int id;
	/**
	 * 1 to 13; the image id, not the rank, tells suits apart.
	 */
	private int rank;

	public Card(int id, int rank) {
		this.id = id;
		this.rank = rank;
	}

	/**
	 * @return the drawable id of the card's image
	 */
	public int getId() {
		return id;
	}

	public int getRank() {
		return rank;
	}
}
