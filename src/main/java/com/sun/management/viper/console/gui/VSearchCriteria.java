/*
 * Holds the look-for and omit settings of a search: two whitespace-separated token strings plus a
 * match-case and AND/OR flag for each. VSearch reads the token arrays and flags through the
 * getters, and setLookAndOmitCriteria replaces all six values at once.
 */
package com.sun.management.viper.console.gui;

import java.util.StringTokenizer;

public class VSearchCriteria
{
	protected String searchString = null;
	protected String omitString = null;
	protected boolean searchMatchCase = false;
	protected boolean omitMatchCase = false;
	protected boolean searchAndOption = false;
	protected boolean omitAndOption = false;

    public VSearchCriteria(String searchStr, String omitStr,
		boolean searchMchCs, boolean omitMchCs, boolean searchAndOpt,
		boolean omitAndOpt)
    {
		searchString = searchStr;
		omitString = omitStr;
		searchMatchCase = searchMchCs;
		omitMatchCase = omitMchCs;
		searchAndOption = searchAndOpt;
		omitAndOption = omitAndOpt;
	}

	public boolean getOmitAndOption()
	{
		return omitAndOption;
	}

	public boolean getOmitMatchCase()
	{
		return omitMatchCase;
	}

	public String[] getOmitTokens()
	{
		return parseTokens(omitString);
	}

	public boolean getSearchAndOption()
	{
		return searchAndOption;
	}

	public boolean getSearchMatchCase()
	{
		return searchMatchCase;
	}

	public String[] getSearchTokens()
	{
		return parseTokens(searchString);
	}

	/**
	 * Splits on the default StringTokenizer whitespace, so "disk  error" gives ["disk", "error"].
	 * A blank string gives an empty array, which VSearch treats as no filter; a null string gives
	 * null.
	 */
	protected String[] parseTokens(String txt)
	{
		if (txt == null)
			return null;

		try {
			StringTokenizer tok = new StringTokenizer(txt);
			int tokens = tok.countTokens();
			String[] arr = new String[tokens];
			for (int i = 0; i < tokens; i++)
				arr[i] = tok.nextToken();

			return arr;
		}
		catch (Throwable t) {
		}
		return null;
	}

	public void setLookAndOmitCriteria(String searchStr, String omitStr,
		boolean searchMchCs, boolean omitMchCs, boolean searchAndOpt,
		boolean omitAndOpt)
	{
		searchString = searchStr;
		omitString = omitStr;
		searchMatchCase = searchMchCs;
		omitMatchCase = omitMchCs;
		searchAndOption = searchAndOpt;
		omitAndOption = omitAndOpt;
	}
}
