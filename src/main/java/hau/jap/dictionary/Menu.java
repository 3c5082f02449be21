/*
 * Fills one static map from the two loader calls and answers lookups from it, so lookups find
 * nothing until those loads have run. Each headword keeps an insertion-ordered set of three-string
 * rows, so loading the same list twice adds no rows and leaves the order unchanged. main runs both
 * loads, then reads standard input line by line and prints the matching rows.
 */
package hau.jap.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the Hausa-to-Japanese records that OtherRecords.check() and OtherRecords8.check() load,
 * and looks them up by Hausa headword. A headword matches only the same String, as written.
 * main loads both lists and answers Hausa words typed one a line.
 */
public class Menu {
	// Each headword's rows (reading, written form, romaji) in load order, each row held once.
	private static final Map<String, Set<List<String>>> records = new HashMap<>();

	public static void loadrecords(String hausa, String reading, String written, String romaji){
		// The set is created on the headword's first row; an equal triple added later is dropped
		// and keeps its first position. List.of throws on a null argument.
		records.computeIfAbsent(hausa, key -> new LinkedHashSet<>()).add(List.of(reading, written, romaji));
	}

	/** Returns every row held for the headword, in load order: reading, written form, romaji. */
	public static List<List<String>> lookup(String hausa){
		// Returns a copy, so callers cannot change the stored set; an unknown headword gives an
		// empty list.
		return new ArrayList<>(records.getOrDefault(hausa, Set.of()));
	}

	public static void main(String[] args) throws IOException{
		OtherRecords.check();
		OtherRecords8.check();
		// UTF-8 whatever the locale, so that kana, kanji and letters such as ƙ pass unchanged.
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		out.println("Type a Hausa word and press Enter; end the input to quit.");
		// readLine returns null at end of input, which ends the loop and main.
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			// Only outer spaces are trimmed, so " alƙali " matches "alƙali", while "zuwa ga" stays
			// a two-word headword.
			String hausa = line.trim();
			List<List<String>> rows = lookup(hausa);
			if (hausa.isEmpty()) {
				out.println("Please type a Hausa word.");
			} else if (rows.isEmpty()) {
				out.println("\"" + hausa + "\" was not found.");
			}
			for (List<String> row : rows) {
				// Prints the written form first, e.g. row (さいばんかん, 裁判官, saibankan) prints as 裁判官
				// (さいばんかん, saibankan).
				out.println(row.get(1) + " (" + row.get(0) + ", " + row.get(2) + ")");
			}
		}
	}
}
