// Stand-in for the text encryptor. It decodes nothing: a(String) hands back the text as given,
// so the package check in City_splash refuses every start.
package e.a.c.a;

public class f
{
    public static class Config
    {
        public String algorithm, password;

        public void a(String algorithm)
        {
            this.algorithm = algorithm;
        }

        public void b(String password)
        {
            this.password = password;
        }
    }

    public final Config d = new Config();

    public String a(String text)
    {
        return text;
    }
}
