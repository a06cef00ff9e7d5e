/*
 * Filters the direct children of a scope node by a VSearchCriteria. applySearch gathers children
 * from the node and from its internal tree root without duplicates. It keeps only those that match
 * the look-for tokens, then drops those that match the omit tokens. Matching is substring matching
 * over a node's text, description and column values, with optional case folding.
 */
package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.Debug;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class VSearch
{
	/**
	 * Synchronized on the class, so only one search runs at a time. Returns null for a null root
	 * or criteria; otherwise returns the filtered list.
	 */
	public static synchronized Vector applySearch(VScopeNode root,
		VSearchCriteria crit)
	{
		if (root == null)
			return null;

		if (crit == null)
			return null;

		// both loops end when getChildAt runs past the last child and throws
		Vector v = new Vector();
		try {
			for (int i = 0; true; i++)
			{
				VScopeNode child = (VScopeNode)root.getChildAt(i);
				// A node can appear under both the scope node and its internal root, so the
				// contains check keeps each only once.
				if (!v.contains(child))
					v.add(child);
			}
		}
		catch (Throwable t) {
		}

		try {
			DefaultMutableTreeNode node = root.getInternalRoot();
			for (int i = 0; node != null; i++) {
				VScopeNode child = (VScopeNode)node.getChildAt(i);
				if (!v.contains(child))
					v.add(child);
			}
		}
		catch (Throwable t) {
		}

		// Look-for filtering runs first and omit filtering runs on what remains; null or empty
		// token lists leave the list unchanged.
		v = parseSetForTokens(v, crit.getSearchTokens(), crit.getSearchAndOption(),
			crit.getSearchMatchCase(), true);
		v = parseSetForTokens(v, crit.getOmitTokens(), crit.getOmitAndOption(),
			crit.getOmitMatchCase(), false);
		return v;
	}

	public static boolean nodeContainsToken(VScopeNode node, String token,
		boolean matchCase)
	{
		if (node == null)
			return false;

		if (token == null)
			return false;

		// The token is trimmed and, without case matching, both sides are lower-cased, so "Disk"
		// finds "disk0". Text, then description, then column values are tried; the first hit
		// returns true.
		token = token.trim();
		if (!matchCase)
			token = token.toLowerCase();

		String txt = node.getText();
		if (txt != null) {
			if (!matchCase)
				txt = txt.toLowerCase();
			if(txt.indexOf(token) != -1)
				return true;
		}

		txt = node.getDescription();
		if (txt != null) {
			if (!matchCase)
				txt = txt.toLowerCase();
			if(txt.indexOf(token) != -1)
				return true;
		}

		final Hashtable values = node.getColumnValues();
		if (values != null) {
			for (Enumeration vals = values.elements(); vals.hasMoreElements(); ) {
				Object obj = vals.nextElement();
				if (obj == null)
					return false;

				if (obj != null) {
					String objStrg = obj.toString();
					if (!matchCase)
						objStrg = objStrg.toLowerCase();
					if (objStrg.indexOf(token) != -1)
						return true;
				}
			}
		}

		return false;
	}

	public static Vector parseSetForTokens(Vector vctr, String[] tokens,
		boolean andOption, boolean matchCase, boolean searchOption)
	{
		if (vctr == null)
			return vctr;

		if (tokens == null)
			return vctr;

		if (tokens.length == 0)
			return vctr;

		try {
			// Walks from the end so removing a node does not shift the indices still to be
			// visited.
			for (int i = vctr.size() - 1; i >= 0; i--)
			{
				VScopeNode node = (VScopeNode)vctr.elementAt(i);
				// In AND mode the node starts as matching and fails on the first missing token; in
				// OR mode it starts as not matching and succeeds on the first found token.
				// Example: tokens "a b", AND, node has only "a": contains becomes false.
				boolean contains = andOption ? true : false;
				for (int j = 0; j < tokens.length; j++)
				{
					boolean containsToken = nodeContainsToken(node, tokens[j],
						matchCase);
					if (andOption && !containsToken) {
						contains = !contains;
						break;
					}
					if (!andOption && containsToken) {
						contains = !contains;
						break;
					}
				}

				// For a look-for pass, non-matching nodes are removed; for an omit pass, matching
				// nodes are removed.
				if (contains && !searchOption)
					vctr.remove(node);
				else if (!contains && searchOption)
					vctr.remove(node);
			}
		}
		catch (Throwable t) {
			Debug.trace("Search", Debug.ERROR, "Problem in 'Look For' search", t);
		}

		return vctr;
	}
}
