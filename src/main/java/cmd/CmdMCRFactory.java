package cmd;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * The <code>CmdMCRFactory</code> class provides static methods to create
 * instances of the MATLAB Compiler Runtime (MCR) using the specified component
 * options.
 *
 */
public class CmdMCRFactory
{
    // Name of the component
    private static final String sComponentName = "cmd";

    // Component's unique identifier
    private static final String sComponentId =
        "cmd_63D5344A60BE19898F252D5AEE671DD3";

    // Component's default options
    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(CmdMCRFactory.class)
        );

    // Do not allow instantiation of this class.
    private CmdMCRFactory()
    {
    }

    /**
     * Constructs a new instance of the MCR using the specified options.
     *
     * @param componentOptions Options specific to the component.
     * @return A new instance of the MCR.
     * @throws MWException An error has occurred during the function call.
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions)
        throws MWException
    {
        // A caller's options without a CTF source get a copy that takes the default class-loader
        // source, so the caller's own object is left unchanged.
        if (null == componentOptions.getCtfSource()) {
            // Copying before setting the source keeps shared options, including
            // sDefaultComponentOptions, from being altered by this call.
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }

        // The component name and id go to the runtime together with the int array; those values
        // are fixed here and should be changed only together with the component itself.
        return MWMCR.newInstance(
            componentOptions,
            CmdMCRFactory.class,
            sComponentName,
            sComponentId,
            new int[]{9,4,0}
        );
    }

    /**
     * Constructs a new instance of the MCR.
     *
     * @return A new instance of the MCR.
     * @throws MWException An error has occurred during the function call.
     */
    public static MWMCR newInstance() throws MWException
    {
        // Defaults extract the archive to the cache and load it through this class's class loader.
        return newInstance(sDefaultComponentOptions);
    }
}
