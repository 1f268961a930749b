/*
 * Builds each name from a fixed number of syllables, each one an onset, a vowel and a coda drawn
 * from fixed tables. A Random seeded from the seed array's hash does the drawing, so equal seed
 * contents replay the same sequence of names; the first letter is then capitalised.
 */
package com.galdario.mpc.utils.namer;

import java.util.Arrays;
import java.util.Random;

/**
 * Supplies pronounceable names of a fixed number of syllables; the same seed gives the same names
 * in the same order.
 */
public class NamePump
{
	private static final String[] ONSET = { "", "b", "c", "d", "f", "g", "h", "k", "l", "m", "n", "p", "r", "s", "t", "v", "z", "br", "cr", "dr", "gr", "kr", "sh", "st", "th", "tr" };
	private static final String[] VOWEL = { "a", "e", "i", "o", "u", "y", "ae", "ai", "ia", "ou" };
	/**
	 * Three of the ten codas are empty, so on average three syllables in ten end on their vowel.
	 */
	private static final String[] CODA = { "", "", "", "l", "m", "n", "r", "s", "x", "th" };
	
	private final Random rand;
	private final int parts;
	
	public NamePump(byte[] seed, int parts)
	{
		this.rand = new Random(Arrays.hashCode(seed));
		this.parts = parts;
	}
	
	public String supplyNext()
	{
		StringBuilder name = new StringBuilder();
		for(int i = 0; i < parts; ++i)
			name.append(pick(ONSET)).append(pick(VOWEL)).append(pick(CODA));
		// Every syllable has a non-empty vowel, so the name is non-empty when parts is at least 1;
		// with parts at 0, charAt(0) throws.
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}
	
	private String pick(String[] from)
	{
		return from[rand.nextInt(from.length)];
	}
}
