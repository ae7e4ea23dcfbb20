/* Backend stand-in: /jubao/file (NR.postTop's uploads: part `uploadFile`, answered with the file's path as a JSON string). */
package stubserver;

import java.io.IOException;

public class AppFile {

    public static Object fileUpload(Req r) throws IOException {
        Req.Part part = r.files.get("uploadFile");
        if (part == null) {
            throw new Fail("请选择文件");
        }
        return "/upload/" + Main.keep(part, r.s("businessType").isEmpty() ? "file" : r.s("businessType"));
    }
}
