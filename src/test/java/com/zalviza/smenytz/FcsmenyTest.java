/*
 * Checks the date and shift arithmetic of fcsmeny against known dates: the 8-day cycles anchored
 * on Monday 1 January 2024, which crew works at a given hour, month lengths, weekday offsets and
 * the Czech public holidays. Every call passes null for the BA, which none of these functions
 * reads.
 */
package com.zalviza.smenytz;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FcsmenyTest extends AppTest {
	@Test
	public void eachScheduleRunsItsCycleWithOneCrewOnEachShift() throws Exception {
		// Crew A starts R1 on the anchor day, so its shifts on 1 to 8 January 2024 spell one whole
		// cycle.
		String[] cycles = {"R1R2O1O2N1N2V1V2", "R1R2N1N2O1O2V1V2"};
		for (int harmonogram = 0; harmonogram <= 1; harmonogram++) {
			String crewA = "";
			for (int d = 1; d <= 8; d++) {
				crewA += fcsmeny._getsmena(null, "A", d, 1, 2024, harmonogram);
				String crews = fcsmeny._getsmeny(null, d, 1, 2024, harmonogram), off = "ABCD";
				for (int i = 0; i < 3; i++) {
					assertEquals("RON".charAt(i), fcsmeny._getsmena(null, crews.substring(i, i + 1), d, 1, 2024, harmonogram).charAt(0));
					off = off.replace(crews.substring(i, i + 1), "");
				}
				// The crew left over is off, and its digit matches the day's, because crews sit an
				// even number of positions apart and so share parity.
				assertEquals("V" + crews.charAt(3), fcsmeny._getsmena(null, off, d, 1, 2024, harmonogram));
			}
			assertEquals(cycles[harmonogram], crewA);
			assertEquals(fcsmeny._getsmena(null, "A", 3, 1, 2024, harmonogram), fcsmeny._getsmena(null, "B", 1, 1, 2024, harmonogram));
			// the cycle runs on across months and years
			assertEquals(fcsmeny._getsmena(null, "C", 1, 1, 2024, harmonogram), fcsmeny._getsmena(null, "C", 6, 1, 2026, harmonogram));
		}
	}

	@Test
	public void theShiftNowFollowsTheHourAndTheNightRunsPastMidnight() throws Exception {
		assertEquals("Noční", fcsmeny._getaktobdobi(null, 5));
		assertEquals("Ranní", fcsmeny._getaktobdobi(null, 6));
		assertEquals("Ranní", fcsmeny._getaktobdobi(null, 13));
		assertEquals("Odpolední", fcsmeny._getaktobdobi(null, 14));
		assertEquals("Noční", fcsmeny._getaktobdobi(null, 22));
		String yesterday = fcsmeny._getsmeny(null, 31, 12, 2023, 0), today = fcsmeny._getsmeny(null, 1, 1, 2024, 0);
		// At 5:00 the night shift began the evening before, so the crew comes from 31 December
		// 2023's string, third letter onward.
		assertEquals(yesterday.substring(2), fcsmeny._getaktsmena(null, 5, 1, 1, 2024, 0));
		assertEquals(today.charAt(0) + today.substring(3), fcsmeny._getaktsmena(null, 6, 1, 1, 2024, 0));
		assertEquals(today.substring(2), fcsmeny._getaktsmena(null, 23, 1, 1, 2024, 0));
		assertEquals(0, fcsmeny._getaktodpracovano(null, 6, 0));
		// Hour 2 gives (2 + 2) % 8 = 4 hours, 240 of 480 minutes, so 50; at 21:59 it is 479
		// minutes, and integer division gives 99.
		assertEquals(50, fcsmeny._getaktodpracovano(null, 2, 0));
		assertEquals(99, fcsmeny._getaktodpracovano(null, 21, 59));
	}

	@Test
	public void monthsHaveTheirLengthsAndStartOffsets() throws Exception {
		assertEquals(29, fcsmeny._getpocetdnuvmesici(null, 2, 2024));
		// 1900 is a century year not divisible by 400, so not leap; 2000 is.
		assertEquals(28, fcsmeny._getpocetdnuvmesici(null, 2, 1900));
		assertEquals(29, fcsmeny._getpocetdnuvmesici(null, 2, 2000));
		assertEquals(30, fcsmeny._getpocetdnuvmesici(null, 4, 2025));
		assertEquals(31, fcsmeny._getpocetdnuvmesici(null, 12, 2025));
		assertEquals("0", fcsmeny._offsetzacatekmesice(null, 1, 2024));
		assertEquals("6", fcsmeny._offsetzacatekmesice(null, 9, 2024));
		assertEquals("Po", fcsmeny._getdenvtydnu(null, 1, 1, 1900));
		assertEquals("Ne", fcsmeny._getdenvtydnu(null, 7, 1, 1900));
		assertEquals("Čt", fcsmeny._getdenvtydnu(null, 1, 1, 2026));
	}

	@Test
	public void holidaysAreFixedOrFollowEaster() throws Exception {
		assertEquals("Den vzniku samostatného československého státu", fcsmeny._getsvatek(null, 28, 10, 2025));
		assertEquals("Štědrý den", fcsmeny._getsvatek(null, 24, 12, 2025));
		assertEquals("", fcsmeny._getsvatek(null, 27, 10, 2025));
		// For 2024 the computus gives h = 4 and l = 5, so Easter Sunday falls 9 days after 22
		// March, on 31 March.
		assertEquals("Velký pátek", fcsmeny._getsvatek(null, 29, 3, 2024));
		assertEquals("Velikonoční pondělí", fcsmeny._getsvatek(null, 1, 4, 2024));
		assertEquals("Velikonoční pondělí", fcsmeny._getsvatek(null, 21, 4, 2025));
		assertEquals("Velikonoční pondělí", fcsmeny._getsvatek(null, 6, 4, 2015));
		// Good Friday counts only from 2016, so 3 April 2015 gets no name.
		assertEquals("", fcsmeny._getsvatek(null, 3, 4, 2015));
		assertEquals("", fcsmeny._getsvatek(null, 31, 3, 2024));
	}
}
