// Stand-in for the compiler runtime, which is not served here: only what the cmd package calls.
// There is no engine here: it checks the component's archive and each call against the function's
// signature, but runs no compiled function body, so outputs are left as they are.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.util.Arrays;
import java.util.List;

/** A runtime instance for one component. */
public class MWMCR
{
    private final String fComponentName;
    private boolean fDisposed;

    private MWMCR(String componentName)
    {
        fComponentName = componentName;
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String componentName, String componentId, int[] version)
        throws MWException
    {
        if (!options.getCtfSource().holdsArchive(componentName)) {
            throw new MWException("No archive " + componentName + ".ctf found for component "
                                  + componentId);
        }
        return new MWMCR(componentName);
    }

    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    public synchronized void invoke(List lhs, List rhs, MWFunctionSignature signature)
        throws MWException
    {
        if (fDisposed) {
            throw new MWException("The runtime of " + fComponentName + " has been disposed");
        }
        if (rhs.size() > signature.maxInputs && !signature.hasVarargin) {
            throw new MWException("Too many input arguments to " + signature.name + ": "
                                  + rhs.size() + " given, at most " + signature.maxInputs);
        }
        if (lhs.size() > signature.maxOutputs && !signature.hasVarargout) {
            throw new MWException("Too many output arguments from " + signature.name + ": "
                                  + lhs.size() + " asked, at most " + signature.maxOutputs);
        }
    }

    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        invoke(Arrays.asList(), Arrays.asList((Object[]) args), signature);
    }

    public synchronized void dispose()
    {
        fDisposed = true;
    }
}
