/*
 * Keeps a high-score table for one game mode and difficulty, at most ten entries sorted ascending
 * so the first is the lowest. A new score must pass canAddScore. It is then appended, and
 * setScores re-sorts the table and trims it from the front. The table is written as an XML string
 * and rebuilt from a DOM node using the same element names. Each loaded entry goes through
 * addScore, so it obeys the same limit and order.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.utils.Array;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.Iterator;

public class ScoreHandler{

	private Array<Score> scores = new Array<Score>();
	private int gameMode;
	private int gameDifficulty;
	public static final int MAX_NUMBER_OF_SCORES = 10;

	public ScoreHandler(int gameMode, int gameDifficulty) {
		super();
		this.setGameMode(gameMode);
		this.setGameDifficulty(gameDifficulty);
	}

	public ScoreHandler(Node scoreHandlerRootNode){
		this.loadFromXMLNode(scoreHandlerRootNode);
	}

	public void addScore(Score toAdd){
		// Admission is checked against the current lowest entry before the array changes.
		if(canAddScore(toAdd.getScore(), toAdd.getTime())){
			scores.add(toAdd);
			setScores(scores); // Sort the new scores and remove the now lowest score
		}
	}

	public Array<Score> getSortedScores(){
		// Sort a copy, since the sort removes pivots from the array it is given
		return scoreQuickSort(new Array<Score>(getScores()));
	}

	/**
	 * Below ten entries any score is accepted. When full, the lowest entry at index 0 is beaten
	 * only by a higher score, or an equal score with a greater time. For example, lowest (50, 12)
	 * admits (50, 13) but rejects (50, 12).
	 */
	public boolean canAddScore(float score, float time){
		boolean canAdd = true;
		if(scores.size >= MAX_NUMBER_OF_SCORES){
			// Check the scores. If they are the same we go by time
			if(scores.size > 0){
				Score toCompare = scores.first();
				if(toCompare.getScore() < score || (toCompare.getScore() == score && toCompare.getTime() < time)){
					// We can add it because its a higher score OR (equal score AND higher time)
				}
				else{
					canAdd = false;
				}
			}
			else{
				canAdd = false;
			}
		}
		return canAdd;
	}

	public void loadFromXMLNode(Node root){
		// The load replaces existing scores rather than merging; mode and difficulty keep their
		// old values unless their elements appear.
		scores.clear();
		try {
			NodeList children = root.getChildNodes();
			for (int i=0; i<children.getLength(); i++) {
				Node child = children.item(i);
				if (child.getNodeName().equals("scores")) {
					this.loadScoresFromXMLNode(child);
				}
				else if (child.getNodeName().equals("gamemode")) {
					this.setGameMode(Integer.parseInt(retrieveNodeValue(child)));
				}
				else if (child.getNodeName().equals("gamedifficulty")) {
					this.setGameDifficulty(Integer.parseInt(retrieveNodeValue(child)));
				}
			}
		} catch (Exception e) {
			// A failure such as an empty or non-numeric gamemode value stops the loop at that
			// child, and children already read stay applied.
			e.printStackTrace();
		}
	}

	public void loadScoresFromXMLNode(Node root){
		scores.clear();
		NodeList children = root.getChildNodes();
		for (int i=0; i<children.getLength(); i++) {
			Node child = children.item(i);
			// Only basescore children are read; whitespace text nodes and other elements fail the
			// name test.
			if (child.getNodeName().equals("basescore")) {
				this.loadScoreFromXMLNode(child);
			}
		}

	}

	private void loadScoreFromXMLNode(Node root){
		NodeList children = root.getChildNodes();
		String name = "Anonymous";
		// These defaults cannot parse as numbers, so an entry missing its score or time is skipped
		// with a message instead of being added.
		String score = "Unknown - something went wrong when loading";
		String time = "Unknown - something went wrong when loading";

		for (int i=0; i<children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeName().equals("name")) {
				name = retrieveNodeValue(child);
			}
			else if (child.getNodeName().equals("score")) {
				score = retrieveNodeValue(child);
			}
			else if (child.getNodeName().equals("time")) {
				time = retrieveNodeValue(child);
			}
		}
		try{
			// Score takes the time before the score value.
			Score toAdd = new Score(name, Float.parseFloat(time), Float.parseFloat(score));
			addScore(toAdd);
		}
		catch(NumberFormatException e){
			System.out.println("Unable to parse score from [" + score + ", " + time + "]");
		}
	}

	/**
	 * Entries are written in stored ascending order. Only the name needs escaping, since score and
	 * time are numbers.
	 */
	public String xmlString(){
		String toReturn = "<scorehandler>";
		toReturn += "<gamemode>" + getGameMode() + "</gamemode>";
		toReturn += "<gamedifficulty>" + getGameDifficulty() + "</gamedifficulty>";
		toReturn += "<scores>";
		Iterator<Score> scoreIterator = scores.iterator();
		while(scoreIterator.hasNext()){
			Score score = scoreIterator.next();
			toReturn += "<basescore>";
			toReturn += "<score>"+score.getScore()+"</score>";
			toReturn += "<name>"+escapeXml(score.getName())+"</name>";
			toReturn += "<time>"+score.getTime()+"</time>";
			toReturn += "</basescore>";

		}
		toReturn += "</scores>";
		toReturn += "</scorehandler>";
		return toReturn;
	}

	// Escapes XML special characters so user-entered text cannot break the markup
	private static String escapeXml(String text){
		if(text == null){
			return null;
		}
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}

	public static String retrieveNodeValue(Node root){
		// DOM element nodes have a null node value, so the text comes from the first child; a node
		// with neither yields an empty string.
		String value = root.getNodeValue();
		if(value == null && root.getFirstChild()!=null){
			value = root.getFirstChild().getNodeValue();
		}
		if(value==null){
			value = "";
		}
		return value;
	}


	/**
	 * Recursive quicksort ordered by score, then time, then name, all ascending. The middle
	 * element is removed from the given array as pivot, so the caller's array loses it, and the
	 * result is a new array. Arrays of size 0 or 1 are returned unchanged.
	 */
	private Array<Score> scoreQuickSort(Array<Score> toSort){
		if(toSort.size > 1){
			Array<Score> toReturn = new Array<Score>();
			Array<Score> before = new Array<Score>();
			Array<Score> after = new Array<Score>();
			Score pivot = toSort.removeIndex(toSort.size/2);

			Iterator<Score> scoreIterator = toSort.iterator();
			while(scoreIterator.hasNext()){
				Score current = scoreIterator.next();
				// Entries equal to the pivot on all three keys go after it. For example, against
				// pivot (50, 12, "B"), (50, 12, "A") goes before and (50, 12, "B") after.
				if((current.getScore() < pivot.getScore())
						|| (current.getScore() == pivot.getScore() && current.getTime() < pivot.getTime())
						|| (current.getScore() == pivot.getScore() && current.getTime() == pivot.getTime() && current.getName().compareTo(pivot.getName()) < 0)){
					before.add(current);
				}
				else{
					after.add(current);
				}
			}

			toReturn.addAll(scoreQuickSort(before));
			toReturn.add(pivot);
			toReturn.addAll(scoreQuickSort(after));
			toSort = toReturn;
		}
		return toSort;
	}



	private Array<Score> getScores() {
		return scores;
	}


	public void setScores(Array<Score> scores) {
		// The array passed in is consumed by the sort, and the field is replaced by the trimmed
		// sorted result.
		Array<Score> sortedScores = scoreQuickSort(scores);
		// Sorted ascending, so the lowest scores sit at the front
		while(sortedScores.size > MAX_NUMBER_OF_SCORES){
			sortedScores.removeIndex(0);
		}
		this.scores = sortedScores;
	}


	public int getGameDifficulty() {
		return gameDifficulty;
	}


	public void setGameDifficulty(int gameDifficulty) {
		this.gameDifficulty = gameDifficulty;
	}


	public int getGameMode() {
		return gameMode;
	}


	public void setGameMode(int gameMode) {
		this.gameMode = gameMode;
	}
}
