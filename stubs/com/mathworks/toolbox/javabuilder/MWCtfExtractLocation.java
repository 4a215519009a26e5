// Stand-in for the compiler runtime, which is not served here: only what the cmd package calls.
package com.mathworks.toolbox.javabuilder;

/** Where a component's archive is extracted; the stand-in extracts nothing. */
public class MWCtfExtractLocation
{
    /** Extract to the runtime's own cache. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }
}
