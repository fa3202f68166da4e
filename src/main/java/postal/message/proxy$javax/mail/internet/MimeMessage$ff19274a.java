/*
 * Lets each overridden MimeMessage method be replaced at run time by a Clojure function held in a
 * map keyed by the method's name. Every override looks up its own name in that map. If a function
 * is found, it is invoked with this object first and then the call's arguments, and its result is
 * cast or unboxed to the Java return type; otherwise the call goes to the MimeMessage
 * implementation. The map is the only state the class adds, and it is installed after construction
 * through the IProxy methods. Overloads share one key, so one function must handle every arity
 * that reaches it.
 */
package postal.message.proxy$javax.mail.internet;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;

import javax.activation.DataHandler;
import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetHeaders;
import javax.mail.internet.MimeMessage;
import javax.mail.search.SearchTerm;

/**
 * Implements the three IProxy accessors, which install, merge and read the dispatch map; every
 * other member overrides a MimeMessage method using the same lookup-then-fallback shape.
 */
public class MimeMessage$ff19274a extends MimeMessage implements IProxy {

    /**
     * Maps method-name strings to IFn values. It is null until __initClojureFnMappings runs, and
     * RT.get on a null map yields null, so a null field sends every call to the superclass. It is
     * volatile so a map installed by one thread is seen by calls on others. Each override reads it
     * once, so a single call uses one consistent map even if the map is replaced meanwhile.
     */
    private volatile IPersistentMap __clojureFnMap;

    /**
     * The constructors only pass through to MimeMessage. The map cannot be set until a constructor
     * returns, so any overridable method the superclass constructor calls resolves to the
     * superclass version.
     */
    public MimeMessage$ff19274a(Folder folder, InputStream in, int msgnum) throws MessagingException {
        super(folder, in, msgnum);
    }

    public MimeMessage$ff19274a(Folder folder, InternetHeaders headers, byte[] content, int msgnum) throws MessagingException {
        super(folder, headers, content, msgnum);
    }

    public MimeMessage$ff19274a(Folder folder, int msgnum) {
        super(folder, msgnum);
    }

    public MimeMessage$ff19274a(MimeMessage source) throws MessagingException {
        super(source);
    }

    public MimeMessage$ff19274a(Session session) {
        super(session);
    }

    public MimeMessage$ff19274a(Session session, InputStream in) throws MessagingException {
        super(session, in);
    }

    /**
     * Replaces the whole map, dropping earlier entries; a method whose key is absent from m
     * reverts to superclass behavior on its next call.
     */
    public void __initClojureFnMappings(IPersistentMap m) {
        __clojureFnMap = m;
    }

    /**
     * Merges m into the current map: cons on a persistent map adds every entry of m, replacing
     * keys already present and keeping the rest. For example, {"getSubject" f} updated with
     * {"getSubject" g, "toString" h} becomes {"getSubject" g, "toString" h}. The result is a new
     * map stored back in the field. This needs a prior init, because with a null field the cons
     * call throws NullPointerException.
     */
    public void __updateClojureFnMappings(IPersistentMap m) {
        __clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
    }

    /**
     * Returns the field itself; because the map is persistent, a caller holding it cannot alter
     * what this object dispatches through except by calling init or update.
     */
    public IPersistentMap __getClojureFnMappings() {
        return __clojureFnMap;
    }

    public void setFrom(Address address) throws MessagingException {
        // Pattern shared by every override: the lookup result is cast to IFn when called, so a map
        // value that is not a function throws ClassCastException. A missing key or a key mapped
        // to nil gives null, and the superclass runs. The key "setFrom" is shared with setFrom()
        // below, so the function receives (this, address) here and only (this) there, and must
        // accept both.
        Object f = RT.get(__clojureFnMap, "setFrom");
        // A found function replaces the superclass call entirely; for a void method its return
        // value is discarded.
        if (f != null) {
            ((IFn) f).invoke(this, address);
        } else {
            super.setFrom(address);
        }
    }

    public String getEncoding() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getEncoding");
        if (f != null) {
            // String results are cast, not converted: a non-nil value of any other type throws
            // ClassCastException, while nil comes back as null.
            return (String) ((IFn) f).invoke(this);
        } else {
            return super.getEncoding();
        }
    }

    public String getMessageID() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getMessageID");
        if (f != null) {
            return (String) ((IFn) f).invoke(this);
        } else {
            return super.getMessageID();
        }
    }

    public Enumeration getNonMatchingHeaders(String[] names) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getNonMatchingHeaders");
        if (f != null) {
            return (Enumeration) ((IFn) f).invoke(this, names);
        } else {
            return super.getNonMatchingHeaders(names);
        }
    }

    public void setFileName(String filename) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setFileName");
        if (f != null) {
            ((IFn) f).invoke(this, filename);
        } else {
            super.setFileName(filename);
        }
    }

    public String getContentMD5() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getContentMD5");
        if (f != null) {
            return (String) ((IFn) f).invoke(this);
        } else {
            return super.getContentMD5();
        }
    }

    public String getDescription() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getDescription");
        if (f != null) {
            return (String) ((IFn) f).invoke(this);
        } else {
            return super.getDescription();
        }
    }

    public int getMessageNumber() {
        Object f = RT.get(__clojureFnMap, "getMessageNumber");
        if (f != null) {
            // Int results accept any Number and are narrowed with intValue, so a Clojure Long
            // works. A value outside int range wraps, so 4294967297 becomes 1. A nil result throws
            // NullPointerException.
            return ((Number) ((IFn) f).invoke(this)).intValue();
        } else {
            return super.getMessageNumber();
        }
    }

    public String getContentID() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getContentID");
        if (f != null) {
            return (String) ((IFn) f).invoke(this);
        } else {
            return super.getContentID();
        }
    }

    public Enumeration getNonMatchingHeaderLines(String[] names) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getNonMatchingHeaderLines");
        if (f != null) {
            return (Enumeration) ((IFn) f).invoke(this, names);
        } else {
            return super.getNonMatchingHeaderLines(names);
        }
    }

    public String getFileName() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getFileName");
        if (f != null) {
            return (String) ((IFn) f).invoke(this);
        } else {
            return super.getFileName();
        }
    }

    public int getSize() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getSize");
        if (f != null) {
            return ((Number) ((IFn) f).invoke(this)).intValue();
        } else {
            return super.getSize();
        }
    }

    /**
     * Collection results such as this Enumeration are cast only, so the function must return a
     * real java.util.Enumeration; a Clojure seq does not satisfy the cast.
     */
    public Enumeration getAllHeaders() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getAllHeaders");
        if (f != null) {
            return (Enumeration) ((IFn) f).invoke(this);
        } else {
            return super.getAllHeaders();
        }
    }

    /**
     * Shares the key "addRecipients" with the String overload further down, so the function
     * receives either an Address[] or a String as its third argument and must tell them apart by
     * type.
     */
    public void addRecipients(Message.RecipientType type, Address[] addresses) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "addRecipients");
        if (f != null) {
            ((IFn) f).invoke(this, type, addresses);
        } else {
            super.addRecipients(type, addresses);
        }
    }

    /**
     * The superclass saveChanges calls updateHeaders, which calls updateMessageID. Those calls go
     * through this object's overrides, so map entries for either of them also change what
     * saveChanges does on the fallback path.
     */
    public void saveChanges() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "saveChanges");
        if (f != null) {
            ((IFn) f).invoke(this);
        } else {
            super.saveChanges();
        }
    }

    /**
     * Shares "writeTo" with the single-argument writeTo, so the function is called with three
     * arguments from here and two from there.
     */
    public void writeTo(OutputStream out, String[] ignoreList) throws IOException, MessagingException {
        Object f = RT.get(__clojureFnMap, "writeTo");
        if (f != null) {
            ((IFn) f).invoke(this, out, ignoreList);
        } else {
            super.writeTo(out, ignoreList);
        }
    }

    public boolean isExpunged() {
        Object f = RT.get(__clojureFnMap, "isExpunged");
        if (f != null) {
            // Boolean results must be a java.lang.Boolean: nil throws NullPointerException and any
            // other value throws ClassCastException, so a merely truthy Clojure value such as a
            // keyword is rejected.
            return ((Boolean) ((IFn) f).invoke(this)).booleanValue();
        } else {
            return super.isExpunged();
        }
    }

    public Flags getFlags() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getFlags");
        if (f != null) {
            return (Flags) ((IFn) f).invoke(this);
        } else {
            return super.getFlags();
        }
    }

    public String getContentType() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getContentType");
        if (f != null) {
            return (String) ((IFn) f).invoke(this);
        } else {
            return super.getContentType();
        }
    }

    public InputStream getContentStream() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getContentStream");
        if (f != null) {
            return (InputStream) ((IFn) f).invoke(this);
        } else {
            return super.getContentStream();
        }
    }

    /**
     * Shares "getHeader" with the two-argument getHeader at the end, which casts the result to
     * String, while this one casts to String[]. The function must return a String[] when called as
     * (this, name) and a String when called as (this, name, delimiter).
     */
    public String[] getHeader(String name) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getHeader");
        if (f != null) {
            return (String[]) ((IFn) f).invoke(this, name);
        } else {
            return super.getHeader(name);
        }
    }

    public void removeHeader(String name) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "removeHeader");
        if (f != null) {
            ((IFn) f).invoke(this, name);
        } else {
            super.removeHeader(name);
        }
    }

    public void setExpunged(boolean expunged) {
        Object f = RT.get(__clojureFnMap, "setExpunged");
        // The primitive flag is passed as the shared Boolean.TRUE or Boolean.FALSE constants,
        // which Clojure conditionals treat as true and false.
        if (f != null) {
            ((IFn) f).invoke(this, (expunged?Boolean.TRUE:Boolean.FALSE));
        } else {
            super.setExpunged(expunged);
        }
    }

    public Date getSentDate() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getSentDate");
        if (f != null) {
            return (Date) ((IFn) f).invoke(this);
        } else {
            return super.getSentDate();
        }
    }

    public void setContentID(String cid) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setContentID");
        if (f != null) {
            ((IFn) f).invoke(this, cid);
        } else {
            super.setContentID(cid);
        }
    }

    public Enumeration getMatchingHeaderLines(String[] names) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getMatchingHeaderLines");
        if (f != null) {
            return (Enumeration) ((IFn) f).invoke(this, names);
        } else {
            return super.getMatchingHeaderLines(names);
        }
    }

    /**
     * One of two setSubject overloads on the same key; the function sees (this, subject, charset)
     * here and (this, subject) from the one-argument form.
     */
    public void setSubject(String subject, String charset) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setSubject");
        if (f != null) {
            ((IFn) f).invoke(this, subject, charset);
        } else {
            super.setSubject(subject, charset);
        }
    }

    public void setDescription(String description) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setDescription");
        if (f != null) {
            ((IFn) f).invoke(this, description);
        } else {
            super.setDescription(description);
        }
    }

    /**
     * Shares "setRecipients" with the Address[] overload; the third argument is a String here, so
     * a single function must branch on its type.
     */
    public void setRecipients(Message.RecipientType type, String addresses) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setRecipients");
        if (f != null) {
            ((IFn) f).invoke(this, type, addresses);
        } else {
            super.setRecipients(type, addresses);
        }
    }

    public void addRecipients(Message.RecipientType type, String addresses) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "addRecipients");
        if (f != null) {
            ((IFn) f).invoke(this, type, addresses);
        } else {
            super.addRecipients(type, addresses);
        }
    }

    public void setDataHandler(DataHandler handler) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setDataHandler");
        if (f != null) {
            ((IFn) f).invoke(this, handler);
        } else {
            super.setDataHandler(handler);
        }
    }

    public boolean match(SearchTerm term) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "match");
        if (f != null) {
            // The SearchTerm is handed over unchanged; the function decides the match itself, and
            // the result follows the Boolean rule above.
            return ((Boolean) ((IFn) f).invoke(this, term)).booleanValue();
        } else {
            return super.match(term);
        }
    }

    public Address[] getReplyTo() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getReplyTo");
        if (f != null) {
            return (Address[]) ((IFn) f).invoke(this);
        } else {
            return super.getReplyTo();
        }
    }

    public void addHeader(String name, String value) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "addHeader");
        if (f != null) {
            ((IFn) f).invoke(this, name, value);
        } else {
            super.addHeader(name, value);
        }
    }

    public Enumeration getAllHeaderLines() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getAllHeaderLines");
        if (f != null) {
            return (Enumeration) ((IFn) f).invoke(this);
        } else {
            return super.getAllHeaderLines();
        }
    }

    /**
     * The function's result is returned with no cast, since the declared type is Object, so
     * nothing here checks that a mapped clone yields a MimeMessage.
     */
    public Object clone() throws CloneNotSupportedException {
        Object f = RT.get(__clojureFnMap, "clone");
        if (f != null) {
            return ((IFn) f).invoke(this);
        } else {
            return super.clone();
        }
    }

    public void addRecipient(Message.RecipientType type, Address address) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "addRecipient");
        if (f != null) {
            ((IFn) f).invoke(this, type, address);
        } else {
            super.addRecipient(type, address);
        }
    }

    public String getSubject() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getSubject");
        if (f != null) {
            return (String) ((IFn) f).invoke(this);
        } else {
            return super.getSubject();
        }
    }

    /**
     * With a "writeTo" entry, this overload calls the function with (this, out) only. It does not
     * pass an ignore list, so the function must handle that arity itself.
     */
    public void writeTo(OutputStream out) throws IOException, MessagingException {
        Object f = RT.get(__clojureFnMap, "writeTo");
        if (f != null) {
            ((IFn) f).invoke(this, out);
        } else {
            super.writeTo(out);
        }
    }

    /**
     * Three setText overloads share one key, so the function is called as (this, text), (this,
     * text, charset) or (this, text, charset, subtype) and must accept all three.
     */
    public void setText(String text, String charset, String subtype) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setText");
        if (f != null) {
            ((IFn) f).invoke(this, text, charset, subtype);
        } else {
            super.setText(text, charset, subtype);
        }
    }

    public void updateMessageID() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "updateMessageID");
        if (f != null) {
            ((IFn) f).invoke(this);
        } else {
            super.updateMessageID();
        }
    }

    /**
     * The flag's state is boxed to Boolean.TRUE or Boolean.FALSE before the call; the Flags.Flag
     * itself is passed unchanged.
     */
    public void setFlag(Flags.Flag flag, boolean set) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setFlag");
        if (f != null) {
            ((IFn) f).invoke(this, flag, (set?Boolean.TRUE:Boolean.FALSE));
        } else {
            super.setFlag(flag, set);
        }
    }

    public void setSender(Address address) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setSender");
        if (f != null) {
            ((IFn) f).invoke(this, address);
        } else {
            super.setSender(address);
        }
    }

    /**
     * Shares "setContent" with setContent(Object, String), so the function gets either (this,
     * multipart) or (this, content, type).
     */
    public void setContent(Multipart multipart) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setContent");
        if (f != null) {
            ((IFn) f).invoke(this, multipart);
        } else {
            super.setContent(multipart);
        }
    }

    public String getDisposition() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getDisposition");
        if (f != null) {
            return (String) ((IFn) f).invoke(this);
        } else {
            return super.getDisposition();
        }
    }

    public void setRecipients(Message.RecipientType type, Address[] addresses) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setRecipients");
        if (f != null) {
            ((IFn) f).invoke(this, type, addresses);
        } else {
            super.setRecipients(type, addresses);
        }
    }

    public void setText(String text) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setText");
        if (f != null) {
            ((IFn) f).invoke(this, text);
        } else {
            super.setText(text);
        }
    }

    /**
     * Declares no checked exceptions, unlike most overrides here, because the superclass method
     * declares none.
     */
    public Folder getFolder() {
        Object f = RT.get(__clojureFnMap, "getFolder");
        if (f != null) {
            return (Folder) ((IFn) f).invoke(this);
        } else {
            return super.getFolder();
        }
    }

    public void addFrom(Address[] addresses) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "addFrom");
        if (f != null) {
            ((IFn) f).invoke(this, addresses);
        } else {
            super.addFrom(addresses);
        }
    }

    public boolean isSet(Flags.Flag flag) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "isSet");
        if (f != null) {
            return ((Boolean) ((IFn) f).invoke(this, flag)).booleanValue();
        } else {
            return super.isSet(flag);
        }
    }

    public InputStream getRawInputStream() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getRawInputStream");
        if (f != null) {
            return (InputStream) ((IFn) f).invoke(this);
        } else {
            return super.getRawInputStream();
        }
    }

    public void setReplyTo(Address[] addresses) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setReplyTo");
        if (f != null) {
            ((IFn) f).invoke(this, addresses);
        } else {
            super.setReplyTo(addresses);
        }
    }

    public Enumeration getMatchingHeaders(String[] names) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getMatchingHeaders");
        if (f != null) {
            return (Enumeration) ((IFn) f).invoke(this, names);
        } else {
            return super.getMatchingHeaders(names);
        }
    }

    public void setSubject(String subject) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setSubject");
        if (f != null) {
            ((IFn) f).invoke(this, subject);
        } else {
            super.setSubject(subject);
        }
    }

    public Address[] getAllRecipients() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getAllRecipients");
        if (f != null) {
            return (Address[]) ((IFn) f).invoke(this);
        } else {
            return super.getAllRecipients();
        }
    }

    public void setSentDate(Date date) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setSentDate");
        if (f != null) {
            ((IFn) f).invoke(this, date);
        } else {
            super.setSentDate(date);
        }
    }

    public void setMessageNumber(int msgnum) {
        Object f = RT.get(__clojureFnMap, "setMessageNumber");
        if (f != null) {
            ((IFn) f).invoke(this, Integer.valueOf(msgnum));
        } else {
            super.setMessageNumber(msgnum);
        }
    }

    public void setHeader(String name, String value) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setHeader");
        if (f != null) {
            ((IFn) f).invoke(this, name, value);
        } else {
            super.setHeader(name, value);
        }
    }

    /**
     * The zero-argument form of the shared "setFrom" key; the function is called with this object
     * alone.
     */
    public void setFrom() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setFrom");
        if (f != null) {
            ((IFn) f).invoke(this);
        } else {
            super.setFrom();
        }
    }

    public DataHandler getDataHandler() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getDataHandler");
        if (f != null) {
            return (DataHandler) ((IFn) f).invoke(this);
        } else {
            return super.getDataHandler();
        }
    }

    public Message reply(boolean replyToAll) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "reply");
        if (f != null) {
            // The replyToAll flag is boxed to a Boolean constant, and the result is cast to
            // Message, so the function may return any Message subclass.
            return (Message) ((IFn) f).invoke(this, (replyToAll?Boolean.TRUE:Boolean.FALSE));
        } else {
            return super.reply(replyToAll);
        }
    }

    public Address[] getRecipients(Message.RecipientType type) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getRecipients");
        if (f != null) {
            return (Address[]) ((IFn) f).invoke(this, type);
        } else {
            return super.getRecipients(type);
        }
    }

    public void parse(InputStream in) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "parse");
        if (f != null) {
            ((IFn) f).invoke(this, in);
        } else {
            super.parse(in);
        }
    }

    public void setContent(Object content, String type) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setContent");
        if (f != null) {
            ((IFn) f).invoke(this, content, type);
        } else {
            super.setContent(content, type);
        }
    }

    public Date getReceivedDate() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getReceivedDate");
        if (f != null) {
            return (Date) ((IFn) f).invoke(this);
        } else {
            return super.getReceivedDate();
        }
    }

    /**
     * The equals and hashCode overrides dispatch independently. Mapping one without the other can
     * give equal messages different hashes in hash-based collections, and remapping either changes
     * the result for messages already stored in one.
     */
    public int hashCode() {
        Object f = RT.get(__clojureFnMap, "hashCode");
        if (f != null) {
            return ((Number) ((IFn) f).invoke(this)).intValue();
        } else {
            return super.hashCode();
        }
    }

    public void updateHeaders() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "updateHeaders");
        if (f != null) {
            ((IFn) f).invoke(this);
        } else {
            super.updateHeaders();
        }
    }

    /**
     * The content object is returned exactly as the function produced it, with no cast, since the
     * declared type is Object.
     */
    public Object getContent() throws IOException, MessagingException {
        Object f = RT.get(__clojureFnMap, "getContent");
        if (f != null) {
            return ((IFn) f).invoke(this);
        } else {
            return super.getContent();
        }
    }

    public void addHeaderLine(String line) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "addHeaderLine");
        if (f != null) {
            ((IFn) f).invoke(this, line);
        } else {
            super.addHeaderLine(line);
        }
    }

    public void setDescription(String description, String charset) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setDescription");
        if (f != null) {
            ((IFn) f).invoke(this, description, charset);
        } else {
            super.setDescription(description, charset);
        }
    }

    public Address[] getFrom() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getFrom");
        if (f != null) {
            return (Address[]) ((IFn) f).invoke(this);
        } else {
            return super.getFrom();
        }
    }

    /**
     * The other object is passed as is, possibly null, and the result must be a Boolean.
     */
    public boolean equals(Object other) {
        Object f = RT.get(__clojureFnMap, "equals");
        if (f != null) {
            return ((Boolean) ((IFn) f).invoke(this, other)).booleanValue();
        } else {
            return super.equals(other);
        }
    }

    public void setText(String text, String charset) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setText");
        if (f != null) {
            ((IFn) f).invoke(this, text, charset);
        } else {
            super.setText(text, charset);
        }
    }

    /**
     * Also used by string concatenation and printing, so a mapped toString changes how the message
     * shows up in logs and in the REPL.
     */
    public String toString() {
        Object f = RT.get(__clojureFnMap, "toString");
        if (f != null) {
            return (String) ((IFn) f).invoke(this);
        } else {
            return super.toString();
        }
    }

    public int getLineCount() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getLineCount");
        if (f != null) {
            return ((Number) ((IFn) f).invoke(this)).intValue();
        } else {
            return super.getLineCount();
        }
    }

    /**
     * Protected in MimeMessage but reachable through the map like the public methods. The
     * superclass parse calls it, so a mapped entry here affects header parsing on the fallback
     * parse path.
     */
    public InternetHeaders createInternetHeaders(InputStream in) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "createInternetHeaders");
        if (f != null) {
            return (InternetHeaders) ((IFn) f).invoke(this, in);
        } else {
            return super.createInternetHeaders(in);
        }
    }

    public void setDisposition(String disposition) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setDisposition");
        if (f != null) {
            ((IFn) f).invoke(this, disposition);
        } else {
            super.setDisposition(disposition);
        }
    }

    public InputStream getInputStream() throws IOException, MessagingException {
        Object f = RT.get(__clojureFnMap, "getInputStream");
        if (f != null) {
            return (InputStream) ((IFn) f).invoke(this);
        } else {
            return super.getInputStream();
        }
    }

    public void setFlags(Flags flags, boolean set) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setFlags");
        // Like setFlag, the set/clear choice is boxed to a Boolean constant before the function
        // sees it.
        if (f != null) {
            ((IFn) f).invoke(this, flags, (set?Boolean.TRUE:Boolean.FALSE));
        } else {
            super.setFlags(flags, set);
        }
    }

    public void setContentLanguage(String[] languages) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setContentLanguage");
        if (f != null) {
            ((IFn) f).invoke(this, languages);
        } else {
            super.setContentLanguage(languages);
        }
    }

    public String[] getContentLanguage() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getContentLanguage");
        if (f != null) {
            return (String[]) ((IFn) f).invoke(this);
        } else {
            return super.getContentLanguage();
        }
    }

    /**
     * A separate key from "setRecipients", so mapping one leaves the other on the superclass path
     * unless both are in the map.
     */
    public void setRecipient(Message.RecipientType type, Address address) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setRecipient");
        if (f != null) {
            ((IFn) f).invoke(this, type, address);
        } else {
            super.setRecipient(type, address);
        }
    }

    public void setContentMD5(String md5) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "setContentMD5");
        if (f != null) {
            ((IFn) f).invoke(this, md5);
        } else {
            super.setContentMD5(md5);
        }
    }

    public boolean isMimeType(String mimeType) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "isMimeType");
        if (f != null) {
            return ((Boolean) ((IFn) f).invoke(this, mimeType)).booleanValue();
        } else {
            return super.isMimeType(mimeType);
        }
    }

    /**
     * The superclass reply builds its new message by calling this method, so a mapped entry here
     * chooses the message class that reply returns on its fallback path.
     */
    public MimeMessage createMimeMessage(Session session) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "createMimeMessage");
        if (f != null) {
            return (MimeMessage) ((IFn) f).invoke(this, session);
        } else {
            return super.createMimeMessage(session);
        }
    }

    public Address getSender() throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getSender");
        if (f != null) {
            return (Address) ((IFn) f).invoke(this);
        } else {
            return super.getSender();
        }
    }

    /**
     * The second user of the "getHeader" key. The result is cast to String here, so the function
     * must return a String for this three-argument form.
     */
    public String getHeader(String name, String delimiter) throws MessagingException {
        Object f = RT.get(__clojureFnMap, "getHeader");
        if (f != null) {
            return (String) ((IFn) f).invoke(this, name, delimiter);
        } else {
            return super.getHeader(name, delimiter);
        }
    }
}
