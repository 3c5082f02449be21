/*
 * Tests lookup against the lists loaded once for the whole class, and tests main by swapping
 * standard input and output for in-memory streams. All tests share the static records, so a test
 * that reloads the lists must leave every lookup unchanged.
 */
package hau.jap.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MenuTest {
	@BeforeAll
	static void load(){
		OtherRecords.check();
		OtherRecords8.check();
	}

	@Test
	void looksUpAHeadwordFromTheLoadedLists(){
		List<List<String>> tsaro = Menu.lookup("tsaro");
		assertEquals(15, tsaro.size());
		assertEquals(List.of("あいご", "愛護", "aigo"), tsaro.get(0));
		// Rows 2 and 3 share a reading but differ in written form, so both are kept as distinct
		// rows.
		assertEquals(List.of("うらづけ", "裏付", "uraduke"), tsaro.get(2));
		assertEquals(List.of("うらづけ", "裏付け", "uraduke"), tsaro.get(3));
		assertEquals(List.of("ようご", "擁護", "yougo"), tsaro.get(14));
	}

	@Test
	void matchesTheWholeHeadwordExactlyAndHoldsEachRowOnce(){
		// An apostrophe spelling, a hooked letter and a tilde letter are distinct keys, since no
		// normalisation is done.
		assertNotEquals(Menu.lookup("baki"), Menu.lookup("bak'i"));
		assertNotEquals(Menu.lookup("walk'iya"), Menu.lookup("walƙiya"));
		assertNotEquals(Menu.lookup("tsirar"), Menu.lookup("tsĩrar"));
		// "tsaro a" is a headword of its own; lookup never matches by prefix.
		assertEquals(7, Menu.lookup("tsaro a").size());
		assertEquals(List.of(List.of("さいばんかん", "裁判官", "saibankan")), Menu.lookup("alƙali"));
		assertTrue(Menu.lookup("akwati").isEmpty());
		assertTrue(Menu.lookup("no such word").isEmpty());

		List<List<String>> tsira = Menu.lookup("tsira");
		assertEquals(1, tsira.stream().filter(row -> row.get(1).equals("生う")).count());
		OtherRecords8.check();
		OtherRecords.check();
		assertEquals(tsira, Menu.lookup("tsira"));
	}

	@Test
	void mainAnswersEachTypedLine() throws Exception{
		// The real streams are saved and restored in finally, so later tests keep the console.
		InputStream stdin = System.in;
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream("zuwa ga\n alƙali \n\nno such word\n".getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(printed, true));
			Menu.main(new String[0]);
		} finally {
			System.setIn(stdin);
			System.setOut(stdout);
		}
		// \R splits on any line break; subList skips the greeting line.
		List<String> lines = List.of(printed.toString(StandardCharsets.UTF_8).split("\\R"));
		// "zuwa ga" yields two rows in load order; the padded word is trimmed before lookup.
		assertEquals(List.of("対 (たい, tai)", "屁 (へ, he)", "裁判官 (さいばんかん, saibankan)",
				"Please type a Hausa word.", "\"no such word\" was not found."), lines.subList(1, lines.size()));
	}
}
