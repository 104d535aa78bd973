// Stand-in for the customised IMKit's io.rong.imkit.config.BaseDataProcessor: the conversation list runs its data
// through it: filtered drops rows, isGathered folds a type into one row, getUserInfoData loads the users first.
// This base keeps everything, folds nothing and needs no loading.
package io.rong.imkit.config;

import java.util.List;

import io.rong.imlib.model.Conversation;

public class BaseDataProcessor<T> {
    public boolean isGathered(Conversation.ConversationType type) { return false; }

    public List<T> filtered(List<T> data, int start) { return data; }

    @SuppressWarnings("unchecked")
    public void getUserInfoData(List<T> data, DataProcessorSucc succ) { succ.successInfoData((List<Conversation>) data); }
}
