/*
 * Tests ScoreHandler's score table: how it keeps and orders at most MAX_NUMBER_OF_SCORES entries
 * and decides whether a new result fits. It also checks that xmlString output, parsed back through
 * the parse helper into the Node constructor, restores mode, difficulty and scores, and that an
 * entry whose score is not a number is dropped.
 */
package com.me.mygdxgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;

import org.junit.Test;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

public class ScoreHandlerTest{

	/**
	 * Parses an XML string with the JDK DOM parser and returns its root element, the form the
	 * ScoreHandler(Node) constructor takes.
	 */
	private static Node parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
	}

	@Test
	public void keepsTheTenBestSortedLowestFirst() {
		ScoreHandler handler = new ScoreHandler(Game.MODE_SCORED, Game.DIFFICULTY_NORMAL);
		// Eleven scores 1 to 11 in mixed order; the table keeps the ten best, so 1 is dropped.
		int[] order = {5, 11, 1, 8, 3, 10, 2, 7, 9, 4, 6};
		for(int score : order){
			handler.addScore(new Score("p" + score, 10, score));
		}
		Array<Score> sorted = handler.getSortedScores();
		assertEquals(ScoreHandler.MAX_NUMBER_OF_SCORES, sorted.size);
		for(int i=0; i<sorted.size; i++){
			// Sorted lowest first, index i holds score i + 2, from 2 up to 11.
			assertEquals(i + 2, sorted.get(i).getScore(), 0);
		}
		// A full table takes only what beats its lowest score; an equal score goes by the longer time
		assertFalse(handler.canAddScore(1, 100));
		// The lowest entry is score 2 with time 10: score 2 at time 10 is refused and at time 11
		// accepted, while score 3 gets in even at time 0.
		assertFalse(handler.canAddScore(2, 10));
		assertTrue(handler.canAddScore(2, 11));
		assertTrue(handler.canAddScore(3, 0));
	}

	@Test
	public void xmlRoundTripKeepsModeDifficultyNamesScoresAndTimes() throws Exception {
		ScoreHandler handler = new ScoreHandler(Game.MODE_BALL_BREAKER, Game.DIFFICULTY_HARD);
		// A name full of XML special characters checks that xmlString escapes it and parsing
		// restores it unchanged.
		handler.addScore(new Score("<Ann & \"Bo\">", 12.5f, 7));
		handler.addScore(new Score("Cy", 3.25f, 2));

		ScoreHandler loaded = new ScoreHandler(parse(handler.xmlString()));

		assertEquals(Game.MODE_BALL_BREAKER, loaded.getGameMode());
		assertEquals(Game.DIFFICULTY_HARD, loaded.getGameDifficulty());
		Array<Score> scores = loaded.getSortedScores();
		assertEquals(2, scores.size);
		// Cy, with score 2, sorts before the entry with score 7.
		assertEquals("Cy", scores.get(0).getName());
		assertEquals(2, scores.get(0).getScore(), 0);
		assertEquals(3.25f, scores.get(0).getTime(), 0);
		assertEquals("<Ann & \"Bo\">", scores.get(1).getName());
		assertEquals(7, scores.get(1).getScore(), 0);
		assertEquals(12.5f, scores.get(1).getTime(), 0);
	}

	@Test
	public void scoreThatIsNotANumberIsSkipped() throws Exception {
		// The first entry's score text "lots" is not a number; the test expects only that entry to
		// be dropped while the second loads.
		String xml = "<scorehandler><gamemode>0</gamemode><gamedifficulty>0</gamedifficulty><scores>"
				+ "<basescore><score>lots</score><name>Bad</name><time>1.0</time></basescore>"
				+ "<basescore><score>4.0</score><name>Good</name><time>2.0</time></basescore>"
				+ "</scores></scorehandler>";

		Array<Score> scores = new ScoreHandler(parse(xml)).getSortedScores();

		assertEquals(1, scores.size);
		assertEquals("Good", scores.first().getName());
	}
}
