/*
 * Keeps a newest-first linked history of EditValue entries in TaggedHolder nodes: primary links to
 * the older node and secondary holds the value. append ignores a repeat of the head value and
 * overwrites the head when only the text matches. Otherwise it pushes a new head, adds the text
 * length to totalLength and trims the tail once that total exceeds MAX_SIZE.
 */
package app.sync;

import editing.EditValue;
import lang.NullChecks;

public final class BoundedLinkedCache {
    public final int MAX_SIZE = 100000;

    public Long lastTimestamp;
    public TaggedHolder head;
    public TaggedHolder tail;
    public boolean dirty;
    public int totalLength;

    public final void append(EditValue value) {
        this.dirty = false;
        TaggedHolder head1 = this.head;
        if (NullChecks.areEqual(value, head1 == null ? null : (EditValue) head1.secondary)) {
            return;
        }
        String _name = value.content.text;
        TaggedHolder head11 = this.head;
        String name = null;
        if (head11 != null) {
            EditValue previous = (EditValue) head11.secondary;
            if (previous != null) {
                name = previous.content.text;
            }
        }

        if (NullChecks.areEqual(_name, name)) {
            TaggedHolder head2 = this.head;
            if (head2 == null) {
                return;
            }
            // Same text as the head: the newer value replaces it without a new node, so
            // totalLength is not increased.
            head2.secondary = value;
            return;
        }
        this.head = new TaggedHolder(this.head, 0, value);
        this.tail = null;
        totalLength = totalLength + value.content.text.length();
        // With nodes A→B→C the walk stops at B, whose next node C has no successor, and unlinking
        // C leaves A→B. A lone head is never removed, and each append drops at most one node.
        if (this.totalLength > MAX_SIZE) {
            TaggedHolder p = this.head;
            if ((p == null ? null : (TaggedHolder) p.primary) != null) {
                while (true) {
                    TaggedHolder next = p == null ? null : (TaggedHolder) p.primary;
                    TaggedHolder afterNext = next == null ? null : (TaggedHolder) next.primary;
                    if (afterNext == null) {
                        break;
                    }
                    p = (TaggedHolder) p.primary;
                }
                if (p == null) {
                    return;
                }
                p.primary = null;
            }
        }
    }
}
