/*
 * Feeds a scripted session to the stub server through standard input, captures standard output and
 * checks the whole transcript with one regex. The regex expects, in order: Steve's yellow join
 * reminder listing both candidates in either order, his vote for Alex, a refused second vote, a
 * red usage message for lowercase "alex", a red "You do not" reply, and results ending with "Alex:
 * 1 votes".
 */
package org.fenraria.votePlugin;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class VotePluginTest {

    @Test
    public void votes() throws Exception {
        System.setIn(new ByteArrayInputStream(("CONSOLE /voteadmin add Alex\nCONSOLE /voteadmin add Bob\nSteve joins\n"
                + "Steve /vote Alex\nSteve /vote Bob\nNotch /vote alex\nNotch /voteadmin load\n"
                + "CONSOLE /voteadmin remove Bob\nCONSOLE /voteadmin load").getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Server.main(null);
        assertTrue(out.toString().matches("(?s).*Steve] \u00a7e.*(Alex, Bob|Bob, Alex)\n.*for Alex.*\u00a7cYou have"
                + ".*\u00a7cUsage.*\u00a7cYou do not.*results:\n\\[CONSOLE] \u00a7bAlex: 1 votes\n"));
    }
}
