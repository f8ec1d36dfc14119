/*
 * Checks how the PSC area classes format fields. Numeric fields get zeros on the left and text
 * gets blanks on the right, values longer than the field are refused, and a field split into
 * fixed-size pieces keeps its last piece padded.
 */
package br.gov.obletor.psc.connector.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeControle;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCFiller;
import br.gov.obletor.psc.connector.model.pscpslnk.ParametroEncapsuladorPSC;

import java.util.List;

import org.junit.Test;

public class CicsAreaTest {

	@Test
	public void completaNumericoComZerosAEsquerdaETextoComBrancosADireita() throws Exception {
		PSCAreaDeControle controle = new PSCAreaDeControle();
		controle.setNis("123");
		controle.setSistema("AB");

		// NIS takes positions 97 to 108 (11 characters) and SISTEMA 110 to 116 (6), so 123 becomes
		// 00000000123 and AB becomes AB followed by four blanks.
		assertEquals("00000000123", controle.getAreaDeControleMessage().substring(97, 108));
		assertEquals("AB    ", controle.getAreaDeControleMessage().substring(110, 116));

		// The leading blank does not survive: " 456" gives the same 11-digit form as 456.
		controle.setNis(" 456");
		assertEquals("00000000456", controle.getAreaDeControleMessage().substring(97, 108));
	}

	@Test
	public void colecaoMantemOUltimoElementoTerminadoEmBrancos() throws Exception {
		PSCAreaDeControle controle = new PSCAreaDeControle();
		controle.setSistema("ABCD");

		// ABCD split into pieces of 3 gives two elements, ABC and D, with D padded by two blanks.
		List<PSCFiller> elementos = controle.getCollection(ParametroEncapsuladorPSC.SISTEMA, 3);
		assertEquals(2, elementos.size());
		assertEquals("D  ", elementos.get(1).getFillerMessage());
	}

	@Test
	public void fillerAceitaMensagensAteOTamanhoConfigurado() throws Exception {
		PSCFiller filler = new PSCFiller(10);
		filler.setFillerMessage("AB");
		// The second set replaces the first, and the 8 characters come back without padding up to
		// the size of 10.
		filler.setFillerMessage("ABCDEFGH");
		assertEquals("ABCDEFGH", filler.getFillerMessage());
	}

	@Test
	public void excecaoGuardaACausa() {
		Exception causa = new Exception("causa");
		assertSame(causa, new ParametroInvalidoException("invalido", causa).getCause());
	}

	@Test(expected = TamanhoParametroInvalidoException.class)
	public void recusaValorMaiorQueOCampo() throws Exception {
		// SISTEMALONGO has 12 characters, more than the 6 that SISTEMA holds.
		new PSCAreaDeControle().setSistema("SISTEMALONGO");
	}
}
