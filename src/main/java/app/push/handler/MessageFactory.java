/*
 * Maps a message's numeric type to the object that will process it, using two separate tables.
 * createCommand returns PushCommand instances and createHandler returns BaseHandler instances.
 * Types 1 through 11 and 20 appear in both switches and build the same class, so each of those
 * classes must be assignable to both return types. A type with no case yields null, so callers
 * have to check the result before using it.
 */
package app.push.handler;

import core.PushCommand;
import core.PushMessage;

public final class MessageFactory {

    public static PushCommand createCommand(PushMessage msg) {
        // Types 12, 100 and 101, type 0 and the 2000 to 2015 range are known only to this table.
        switch (msg.getType()) {

            case 1:
                return new PingHandler(msg);

            case 2:
                return new TagAliasHandler(msg);

            case 3:
                return new RegisterHandler(msg);

            case 4:
                return new UnbindHandler(msg);

            case 5:
                return new NotifyHandler(msg);

            case 6:
                return new PublishCallback(msg);

            case 7:
                return new ClickHandler(msg);

            case 8:
                return new TopicHandler(msg);

            case 9:
                return new StatusHandler(msg);

            case 10:
                return new LogHandler(msg);

            case 11:
                return new ReportHandler(msg);

            case 12:
                return new NetworkChecker(msg);

            // All of these share DefaultCommand, while 2006 and 2007 sit outside the group and get
            // their own classes below.
            case 0:
            case 2000:
            case 2001:
            case 2002:
            case 2003:
            case 2004:
            case 2005:
            case 2008:
            case 2009:
            case 2010:
            case 2011:
            case 2012:
            case 2013:
            case 2014:
            case 2015:
                return new DefaultCommand(msg);

            case 2006:
                return new SessionHandler(msg);

            case 2007:
                return new ForceHandler(msg);

            case 20:
                return new OnlineHandler(msg);

            case 100:
                return new AliasUpdateHandler(msg);

            case 101:
                return new AckHandler(msg);
        }

        // Reached for any unlisted type, such as 2016, which only createHandler maps.
        return null;
    }

    public static BaseHandler createHandler(PushMessage msg) {
        // This table lacks 0, 12, 100, 101 and the 2000 to 2015 range, and adds 2016.
        switch (msg.getType()) {

            case 1:
                return new PingHandler(msg);

            case 2:
                return new TagAliasHandler(msg);

            case 3:
                return new RegisterHandler(msg);

            case 4:
                return new UnbindHandler(msg);

            case 5:
                return new NotifyHandler(msg);

            case 6:
                return new PublishCallback(msg);

            case 7:
                return new ClickHandler(msg);

            case 8:
                return new TopicHandler(msg);

            case 9:
                return new StatusHandler(msg);

            case 10:
                return new LogHandler(msg);

            case 11:
                return new ReportHandler(msg);

            case 20:
                return new OnlineHandler(msg);

            case 2016:
                return new FeedbackHandler(msg);
        }

        // Also null for the types that only createCommand knows, such as 100.
        return null;
    }
}
