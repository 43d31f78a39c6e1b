package com.fenvetec.lib.util;

import dk.brics.automaton.Automaton;
import dk.brics.automaton.RegExp;

/**
 * Utility class to help regex 
 */
public class UtilRegex {
	
	/**
	 * checks whether the string matches a regular expression or not
	 * @param regex regular expression
	 * @param source source text
	 * @return {@code true} if regex match else {@code false}
	 */
	public static boolean isMatch(String regex, String source){
        // Uses dk.brics syntax, not java.util.regex. The run matches the whole string, and the
        // automaton is rebuilt on every call.
        RegExp regexp = new RegExp(regex);
        Automaton automaton  = regexp.toAutomaton();
        return automaton.run(source);
    }
}
