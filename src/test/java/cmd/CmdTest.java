/*
 * Tests build a Cmd from the class path, from a folder and from options, check that each call is
 * checked against the function's signature, and check that disposing one or all instances makes
 * later calls throw MWException.
 */
package cmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CmdTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Swaps System.err for an in-memory stream while Cmd.main runs and restores it in finally, so
     * later output goes to the real stream even if main throws.
     */
    private static String stderrOfMain(String... args)
    {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        try {
            Cmd.main(args);
        } finally {
            System.setErr(err);
        }
        return captured.toString();
    }

    @Test
    public void mainRunsAndPrintsTheRuntimesError()
    {
        assertEquals("", stderrOfMain());
        // One argument is more inputs than the signature allows, so the runtime's error text shows
        // up on stderr.
        assertTrue(stderrOfMain("x").contains("Too many input arguments"));
    }

    @Test
    public void createsFromClassPathFolderAndOptions() throws Exception
    {
        new Cmd().dispose();

        String path = folder.getRoot().getPath();
        // The empty temporary folder holds no cmd.ctf, so the directory source finds no archive
        // and creation fails until the file exists.
        assertThrows(MWException.class, () -> new Cmd(path));
        new File(folder.getRoot(), "cmd.ctf").createNewFile();
        new Cmd(path).dispose();

        MWComponentOptions options =
            new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, null);
        new Cmd(options).dispose();
        // The caller's options still have no archive source after Cmd is created from them.
        assertNull(options.getCtfSource());
    }

    @Test
    public void callsCheckTheSignature() throws Exception
    {
        Cmd cmd = new Cmd();
        assertEquals(0, cmd.cmd().length);
        cmd.cmd(new ArrayList<Object>(), new ArrayList<Object>());
        assertThrows(MWException.class, () -> cmd.cmd("x"));
        assertThrows(MWException.class, () -> cmd.cmd(new Object[1], new Object[0]));
        cmd.dispose();
        // After dispose the runtime refuses every call, even one that passed before.
        assertThrows(MWException.class, () -> cmd.cmd());
    }

    @Test
    public void disposesAllInstances() throws Exception
    {
        Cmd first = new Cmd();
        Cmd second = new Cmd();
        // One call disposes the runtimes of both earlier instances.
        Cmd.disposeAllInstances();
        assertThrows(MWException.class, () -> first.cmd());
        assertThrows(MWException.class, () -> second.cmd());
    }
}
