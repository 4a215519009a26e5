// Stand-in for the compiler runtime, which is not served here: only what the cmd package calls.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** The archive as a file in a folder. */
public class MWCtfDirectorySource extends MWCtfSource
{
    private final String fDirectory;

    public MWCtfDirectorySource(String directory)
    {
        fDirectory = directory;
    }

    @Override
    public boolean holdsArchive(String componentName)
    {
        return new File(fDirectory, componentName + ".ctf").isFile();
    }
}
