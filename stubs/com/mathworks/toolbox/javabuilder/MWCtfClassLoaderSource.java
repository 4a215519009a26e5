// Stand-in for the compiler runtime, which is not served here: only what the cmd package calls.
package com.mathworks.toolbox.javabuilder;

/** The archive as a class-path resource beside a class. */
public class MWCtfClassLoaderSource extends MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> aClass)
    {
        fClass = aClass;
    }

    @Override
    public boolean holdsArchive(String componentName)
    {
        return fClass.getResource(componentName + ".ctf") != null;
    }
}
