package hau.jap.dictionary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the Hausa-to-Japanese records that OtherRecords.check() and OtherRecords8.check() load,
 * and looks them up by Hausa headword. A headword matches only the same String, as written.
 */
public class Menu {
	// Each headword's rows (reading, written form, romaji) in load order, each row held once.
	private static final Map<String, Set<List<String>>> records = new HashMap<>();

	public static void loadrecords(String hausa, String reading, String written, String romaji){
		records.computeIfAbsent(hausa, key -> new LinkedHashSet<>()).add(List.of(reading, written, romaji));
	}

	/** Returns every row held for the headword, in load order: reading, written form, romaji. */
	public static List<List<String>> lookup(String hausa){
		return new ArrayList<>(records.getOrDefault(hausa, Set.of()));
	}
}
