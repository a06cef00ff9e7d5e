package com.sun.management.viper.util;

import java.util.Vector;

/*
This class returns the next token from the string provided. Whitespace
is not returned as part of tokens unless escaped or in quotes.

Tokens can be "alphanum eric" with the quotes removed or escaped characters.
*/
public class QuotedStringTokenizer {
	private String input;
	private int	str_pos;
	private int saved = -1;	/* saved character from lookahead */

	/**
	 * Set once eof is reached; every later nextToken call returns null.
	 */
	private boolean end = false;
	
	private int type;
	private static final int T_STRING = 0;
	
	public QuotedStringTokenizer(String input)
	{
		this.input = input;
		this.type = T_STRING;
	}
	
	/* Skips whitespace and returns the first non-space character, or -1 at eof */
	private int eatSpace()
	{
		int a;
		while(true) {
			a = read();
			if (a == -1) {
				/* we reached eof while eating space */
				break;
			} else if (!(a == ' ' || a == '\t' || a == '\n')) {
				/* no more whitespace */
				break;
			}
		}
		return a;
	}

	
	/* Returning null means we're at eof and everything is done */
	public String nextToken()
	{
		/* If we're not at the end, proceed */
		if (end) {
			return null;
		}

		int a = -1;
		char quote = 0;
		StringBuffer buf = new StringBuffer("");
		boolean done = false;
		boolean escaped = false;
		// Quoted text joins any unquoted text before it, and a closing quote ends the token.
		// Example: a"b c"  'd'e yields ab c, then d, then e.
		while (!done) {
			a = read();

			// An unterminated quote ends the token at eof with the text read so far.
			if (a == -1) {
				/* eof */
				break;
			}

			// A backslash makes the next character literal, including quotes, whitespace and the
			// closing quote inside quotes. A backslash at eof is dropped.
			if (!escaped && a == '\\') {
				/* escaping the next character */
				escaped = true;
				continue;
			}

			if (quote != 0) {
				if (a == quote && !escaped) {
					/* end of quoted string, eat space after we hit the end */
					a = eatSpace();
					done = true;
				} else {
					/* else just add it */
					buf.append((char)a);
				}
			} else if (quote == 0) {
				/* not quoted, now we must do something special */
				if (!escaped && (a == '"' || a == '\'')) {
					/* encountered quote, switch modes */
					quote = (char)a;
				} else if (!escaped && (a == ' ' || a == '\t' || a == '\n')) {
					if (buf.length() == 0) {
						/* leading whitespace, skip it */
						continue;
					}
					/* end of the token */
					a = eatSpace();
					/* return our string */
					done = true;
				} else {
					/* just add it */
					buf.append((char)a);
				}
			}
			// An escape lasts for exactly one character.
			escaped = false;
		}

		/* remember where we are */
		if (a == -1) {
			end = true;
		} else {
			/* peeked ahead one character */
			saved = a;
		}
		
		return buf.toString();
	}

	
	/** Read the next character, depending on what type of input we have */
	private int read()
	{
		if (saved != -1) {
			int a = saved;
			saved = -1;
			return a;
		}
		// T_STRING is the only input type; any other type reads as eof.
		switch (type) {
		case T_STRING:
			return read_string();
		default:
			return -1;
		}
	}

	
	private int read_string()
	{
		/* check our position and return -1 if done */
		if (str_pos < input.length()) {
			return input.charAt(str_pos++);
		} else {
			return -1;
		}
	}

	/**** EXTERNAL METHODS ****/
	
	/** Basically we process input and spit out
		array of args that will be space seperated
		or that are quoted. Also it excapes
		with backslash */
	public static String[] toArray(String input)
	{
		// Empty input gives a one-element array holding an empty string, because the first
		// nextToken returns "" before returning null.
		QuotedStringTokenizer st = 
			new QuotedStringTokenizer(input);
		Vector v = new Vector();
		String s = null;
		while ((s = st.nextToken()) != null)
			v.addElement(s);
		
		s = null;
		String output[] = new String[v.size()];
		System.arraycopy(v.toArray(), 0, output, 0, output.length);
		return output;
	}

}
