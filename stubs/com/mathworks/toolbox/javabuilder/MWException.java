// Stand-in for the compiler runtime, which is not served here: only what the cmd package calls.
package com.mathworks.toolbox.javabuilder;

/** An error raised by the runtime. */
public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }
}
