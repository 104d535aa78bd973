// Stand-in for the customised IMKit's io.rong.imkit.config.DataProcessorSucc: told by a data processor when the
// user info of a conversation list is ready, with the list to show.
package io.rong.imkit.config;

import java.util.List;

import io.rong.imlib.model.Conversation;

public interface DataProcessorSucc {
    void successInfoData(List<Conversation> data);
}
