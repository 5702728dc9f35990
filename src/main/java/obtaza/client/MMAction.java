/*
 * Base for callable actions that enable themselves only while the global action context holds at
 * least one instance of the given class. The constructor subscribes to that lookup result, and
 * trace writes text to the window named "Output".
 */
package obtaza.client;

import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.LookupEvent;
import org.openide.util.LookupListener;
import org.openide.util.Utilities;
import org.openide.util.actions.CallableSystemAction;
import org.openide.windows.IOProvider;
import org.openide.windows.InputOutput;

public abstract class MMAction<T> extends CallableSystemAction implements LookupListener {
    
    protected Lookup lookup;
    protected Lookup.Result<T> result;
    
    
    public MMAction(Class t) {
        lookup = Utilities.actionsGlobalContext(); 
        result = lookup.lookup(new Lookup.Template(t));
        result.addLookupListener(this);
        // Sets the enabled state once at construction, before any change event has fired.
        resultChanged(null);
    }
    
    @Override
    public void resultChanged(LookupEvent e) {
        super.setEnabled( result.allInstances().size() > 0 );
    }
    
    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
    
    @Override
    protected boolean asynchronous () {
        return false;
    }
    
    protected void trace(String event){
        InputOutput io = IOProvider.getDefault().getIO("Output", false);
        io.getOut().write(event);
        io.getOut().flush();
    }
}
