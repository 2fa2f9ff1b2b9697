/*
 * Reflects over the nested classes of the compiled R and prints one public entry per field, with
 * the nested class name as the type and the field name as the name, all inside one resources
 * element written to args[0].
 */
import java.io.PrintWriter;
import java.lang.reflect.Field;

/**
 * Writes values/public.xml from the compiled R, so that aapt gives each resource exactly the id that R.java gives it.
 * Run with the compiled R on the class path: java -cp target/classes src/build/PublicXml.java OUT.xml
 */
public class PublicXml {
    public static void main(String[] args) throws Exception {
        try (PrintWriter out = new PrintWriter(args[0], "UTF-8")) {
            out.println("<resources>");
            for (Class<?> type : Class.forName("com.velreren.lenssdk.R").getDeclaredClasses()) {
                if (type.getSimpleName().equals("styleable")) {
                    continue; // no resources: the arrays follow from the attrs
                }
                for (Field field : type.getDeclaredFields()) {
                    // getInt(null) reads the static id, and %08x pads it, so an id of 0x1a prints
                    // as 0x0000001a.
                    out.printf("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n",
                            type.getSimpleName(), field.getName(), field.getInt(null));
                }
            }
            out.println("</resources>");
        }
    }
}
