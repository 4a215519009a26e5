package cmd;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Cmd class provides a Java interface to the MATLAB function
 * "cmd" compiled into a MATLAB component.
 *
 * To create an instance of the Cmd class, use one of the following
 * constructors:
 *
 *   public Cmd(
 *       // Relative or absolute path to CTF archive.
 *       String pathToCTFArchive
 *    ) throws MWException
 *   public Cmd(
 *       // All options are optional
 *       MWComponentOptions componentOptions
 *    ) throws MWException
 *
 * To execute the MATLAB function, call its corresponding invocation
 * method on the instantiated Cmd.
 *
 * @see com.mathworks.toolbox.javabuilder.MWComponentOptions
 */
public class Cmd
    extends MWComponentInstance<Cmd>
{

    /**
     * Keep track of all instances of <code>Cmd</code> class created
     * so that they can all be disposed together.
     */
    private static final Set<Disposable> sInstances =
        new HashSet<Disposable>();

    /**
     * Function signature information.
     */
    private static final MWFunctionSignature sCmdSignature =
        new MWFunctionSignature(/* max outputs = */ 0,
                                /* has varargout = */ false,
                                /* function name = */ "cmd",
                                /* max inputs = */ 0,
                                /* has varargin = */ false);

    /**
     * Internal constructor.
     *
     * @param aMCR MATLAB Compiler Runtime instance.
     * @throws MWException An error has occurred during the function call.
     */
    private Cmd(MWMCR aMCR) throws MWException
    {
        super(aMCR);

        // add this to sInstances
        synchronized(Cmd.class) {
            // Registering under the class lock lets disposeAllInstances reach every instance built
            // through any constructor, since they all chain here after the runtime is created.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the <code>Cmd</code> class.
     *
     * @throws MWException An error has occurred during the function call.
     */
    public Cmd() throws MWException
    {
        this(CmdMCRFactory.newInstance());
    }

    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same path serves as both the extraction location and the CTF directory source.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }

    /**
     * Constructs a new instance of the <code>Cmd</code> class. Use this
     * constructor to specify the location of the CTF archive; it is also
     * used as the extraction location.
     *
     * @param pathToCTF
     *      Path to CTF archive.
     * @throws MWException An error has occurred during the function call.
     */
    public Cmd(String pathToCTF) throws MWException
    {
        this(CmdMCRFactory.newInstance(getPathToComponentOptions(pathToCTF)));
    }

    /**
     * Constructs a new instance of the <code>Cmd</code> class. Use this
     * constructor to specify the options required to instantiate this
     * component. The options will be specific to the instance of this
     * component being created.
     *
     * @param componentOptions
     *      Options specific to the component.
     * @throws MWException An error has occurred during the function call.
     */
    public Cmd(MWComponentOptions componentOptions) throws MWException
    {
        this(CmdMCRFactory.newInstance(componentOptions));
    }

    /** Frees native resources associated with this object */
    @Override
    public void dispose()
    {
        // The finally block drops the instance from sInstances even if the inherited dispose
        // throws, so a failed dispose never leaves a stale entry in the set.
        try {
            super.dispose();
        } finally {
            // The same class lock as the constructor and disposeAllInstances guards sInstances,
            // which is a plain HashSet with no locking of its own.
            synchronized(Cmd.class) {
                sInstances.remove(this);
            }
        }
    }

    /**
     * Runs the cmd MATLAB function with the given command-line arguments.
     * Any error is printed to standard error.
     *
     * @param args Array of input arguments to be passed to the MATLAB function.
     */
    public static void main(String[] args)
    {
        try {
            MWMCR mcr = CmdMCRFactory.newInstance();
            try {
                mcr.runMain( sCmdSignature, args);
            } finally {
                // The runtime is disposed whether or not runMain throws.
                mcr.dispose();
            }
        } catch (Throwable t) {
            // Every Throwable, errors included, is printed rather than rethrown, so main always
            // returns normally.
            t.printStackTrace();
        }
    }

    /**
     * Call <code>dispose</code> on all instances of the <code>Cmd</code>
     * class.
     */
    public static void disposeAllInstances()
    {
        synchronized(Cmd.class) {
            // dispose on a Cmd removes it from sInstances, and this thread already holds the class
            // lock, so that removal runs during this iteration; the loop goes over a copy of the
            // set so that the removal cannot disturb it.
            for (Disposable instance : new HashSet<Disposable>(sInstances))
            {
                instance.dispose();
            }
            sInstances.clear();
        }
    }

    /** Invokes cmd with output and input argument lists. */
    public void cmd(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sCmdSignature);
    }

    /** Invokes cmd with output and input argument arrays. */
    public void cmd(Object[] lhs, Object[] rhs)
        throws MWException
    {
        // Arrays.asList wraps the given arrays without copying, so outputs written into lhs land
        // in the caller's array; a null array throws here.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sCmdSignature);
    }

    /** Invokes cmd with the given inputs; it has no outputs. */
    public Object[] cmd(Object... rhs)
        throws MWException
    {
        // The signature allows zero outputs, so the output list is empty and the returned array
        // always has length 0.
        Object[] lhs = new Object[0];
        // getRhsCompat adapts the varargs inputs to the signature, which accepts zero inputs and
        // no varargin.
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sCmdSignature),
                    sCmdSignature);
        return lhs;
    }

}
