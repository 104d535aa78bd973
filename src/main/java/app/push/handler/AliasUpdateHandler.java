/*
 * Handles a bind or unbind request by taking a snapshot of the client state, asking NetworkChecker
 * whether the bind or unbind can go ahead, and then reading the state again. When the check passes
 * and the alias has changed, it sends an AliasMessage to the old alias and a ResultMessage to the
 * new one through AliasStore.
 */
package app.push.handler;

import alias.AliasStore;
import core.PushCommand;
import core.PushMessage;
import message.AliasMessage;
import message.BindMessage;
import message.ResultMessage;
import model.ClientState;
import store.ClientStateStore;

public final class AliasUpdateHandler extends PushCommand {

    public AliasUpdateHandler(PushMessage msg) {
        super(msg);
    }

    @Override
    public void execute(PushMessage msg) {
        BindMessage m = (BindMessage)msg;
        // Read before the NetworkChecker call, so it holds the state as it was before any change
        // that call makes.
        ClientState state = ClientStateStore.getState(context);
        boolean bind = m.isBind();
        boolean clientBinded = false;

        try {
            if (bind) {
                clientBinded = NetworkChecker.canBind(context);
            } else {
                clientBinded = NetworkChecker.canUnbind(context);
            }

            if (clientBinded) {
                ClientState newState = ClientStateStore.getState(context);

                // Nothing to report when the alias did not change.
                if (state != null && newState != null) {
                    String alias = newState.getAlias();
                    if (alias != null) {
                        // Only a non-null new alias can end the method here, so old "a" with new
                        // null still falls through and "a" is notified below.
                        if (newState.getAlias().equals(state.getAlias())) {
                            return;
                        }
                    }
                }

                // Old "a" and new "b" sends an AliasMessage to "a" here and a ResultMessage to "b"
                // in the next block.
                if (state != null && state.getAlias() != null) {
                    AliasMessage aliasMsg = new AliasMessage(state.getAlias());
                    AliasStore.send(context, state.getAlias(), aliasMsg);
                }

                if (newState != null && newState.getAlias() != null) {
                    ResultMessage result = new ResultMessage();
                    AliasStore.send(context, newState.getAlias(), result);
                }
            }

        } catch (Exception e) {
            // Failures from the check or the sends are printed and not rethrown; the cast above
            // sits outside the try and can still throw.
            e.printStackTrace();
        }
    }

}
