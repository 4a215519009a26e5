// Stand-in for the compiler runtime, which is not served here: only what the cmd package calls.
package com.mathworks.toolbox.javabuilder;

/** Where a component's archive, "<component name>.ctf", is found. */
public abstract class MWCtfSource
{
    /** Whether this source holds the archive of the named component. */
    public abstract boolean holdsArchive(String componentName);
}
