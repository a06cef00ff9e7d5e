/*
 * Pairs a word with its hyphenated form; both are set by the constructor and read through the two
 * getters or debugPrint.
 */
package com.sun.admin.tsol.common;

import java.io.Serializable;

/**
 * This class represents a word and its hyphenated form.
 */

public class RandomWord implements Serializable, Cloneable {

    String word = null;
    String hyphenatedWord = null;

    public RandomWord(String s1, String s2) {
	word = s1;
	hyphenatedWord = s2;
    }

    public void debugPrint() {
	System.out.println("Word = " + word);
	System.out.println("hyphenatedWord = " + hyphenatedWord);
    }

    public String getHyphenatedWord() {
	return hyphenatedWord;
    }

    public String getWord() {
	return word;
    }
}
