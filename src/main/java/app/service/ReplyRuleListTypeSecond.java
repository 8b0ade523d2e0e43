package app.service;

import com.google.gson.reflect.TypeToken;
import com.lanrivia.Whats.Auto.Reply.app.model.ReplyRule;

import java.util.List;

/**
 * Same token type as ReplyRuleListType; the ranking variant of onNotificationPosted uses it.
 */
public final class ReplyRuleListTypeSecond extends TypeToken<List<? extends ReplyRule>> {
}
