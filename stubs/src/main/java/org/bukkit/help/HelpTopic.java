// Stand-in for a help topic.
package org.bukkit.help;

public class HelpTopic {}
